/*
 * Binds the views of the fragment_more layout to typed public fields, so callers reach them
 * without repeated id lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or hand an already inflated root to bind directly. bind looks
 * up every required child by id and builds the immutable holder only when all of them are found.
 * Otherwise it throws a NullPointerException naming the first id it could not find. The root view
 * is kept twice: privately for getRoot and publicly as the rootView field.
 */
package com.openai.gptchat.robot.chatbotpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.openai.gptchat.robot.chatbotpro.R;

import util.text.core.res.strings.StringResources;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout accountBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final FrameLayout feedbackBtn;

  @NonNull
  public final RelativeLayout languageRow;

  @NonNull
  public final RelativeLayout privacyRow;

  @NonNull
  public final FrameLayout rateBtn;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout shareBtn;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RelativeLayout versionRow;

  /**
   * The parameter order differs from the lookup order in bind, so arguments have to be matched by
   * name when a view is added or removed.
   */
  private FragmentMoreBinding(@NonNull FrameLayout rootView_, @NonNull FrameLayout accountBtn,
      @NonNull View divider, @NonNull ImageView arrowIcon, @NonNull FrameLayout feedbackBtn,
      @NonNull RelativeLayout languageRow, @NonNull RelativeLayout privacyRow,
      @NonNull FrameLayout rateBtn, @NonNull FrameLayout rootView, @NonNull FrameLayout shareBtn,
      @NonNull RelativeLayout topBar, @NonNull RelativeLayout versionRow) {
    this.rootView_ = rootView_;
    this.accountBtn = accountBtn;
    this.divider = divider;
    this.arrowIcon = arrowIcon;
    this.feedbackBtn = feedbackBtn;
    this.languageRow = languageRow;
    this.privacyRow = privacyRow;
    this.rateBtn = rateBtn;
    this.rootView = rootView;
    this.shareBtn = shareBtn;
    this.topBar = topBar;
    this.versionRow = versionRow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params; attaching is done
    // by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails, the break leaves it set to that
    // id so the error path can name it.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. Lookups run in a
    // fixed order, so if language_row and share_btn were both absent, only language_row would be
    // reported.
    missingId: {
      id = R.id.language_row;
      RelativeLayout languageRow = rootView.findViewById(id);
      if (languageRow == null) {
        break missingId;
      }

      id = R.id.account_btn;
      FrameLayout accountBtn = rootView.findViewById(id);
      if (accountBtn == null) {
        break missingId;
      }

      id = R.id.feedback_btn;
      FrameLayout feedbackBtn = rootView.findViewById(id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.arrow_icon;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.privacy_row;
      RelativeLayout privacyRow = rootView.findViewById(id);
      if (privacyRow == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.version_row;
      RelativeLayout versionRow = rootView.findViewById(id);
      if (versionRow == null) {
        break missingId;
      }

      id = R.id.rate_btn;
      FrameLayout rateBtn = rootView.findViewById(id);
      if (rateBtn == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a FrameLayout. It runs before
      // share_btn is looked up, so a wrong root type surfaces before a missing share_btn would.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.share_btn;
      FrameLayout shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      // rootView is cast again for the private root, so getRoot and the public rootView field
      // refer to the same view object.
      return new FragmentMoreBinding((FrameLayout) rootView, accountBtn, divider, arrowIcon,
          feedbackBtn, languageRow, privacyRow, rateBtn, rootView_, shareBtn, topBar, versionRow);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is text from StringResources followed by the resource name of the missing view.
    throw new NullPointerException(StringResources.get("").concat(missingId));
  }
}
