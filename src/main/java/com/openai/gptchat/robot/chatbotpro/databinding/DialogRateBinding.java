/*
 * Binds the views of R.layout.dialog_rate: inflate builds the tree and passes its root to bind,
 * which looks up ten views by id and stores them in final public fields. The lookups run in a
 * fixed order, and the first one that finds nothing ends binding with an exception naming that id.
 * The FrameLayout root is kept privately and reached through getRoot.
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

import util.text.strings.codec.core.StringResources;

/** @noinspection ALL*/
public final class DialogRateBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the view it binds to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View closeBtn;

  @NonNull
  public final RelativeLayout starsLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout ratingLayout;

  /**
   * star1 to star5 are five separate fields and each id must be present in the layout; bind looks
   * them up in ascending order after ratingLayout.
   */
  @NonNull
  public final View star1;

  @NonNull
  public final View star2;

  @NonNull
  public final View star3;

  @NonNull
  public final View star4;

  @NonNull
  public final View star5;

  @NonNull
  public final View submitBtn;

  private DialogRateBinding(@NonNull FrameLayout rootView, @NonNull View closeBtn,
      @NonNull RelativeLayout starsLayout, @NonNull ImageView iconView,
      @NonNull RelativeLayout ratingLayout, @NonNull View star1, @NonNull View star2,
      @NonNull View star3, @NonNull View star4, @NonNull View star5, @NonNull View submitBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.starsLayout = starsLayout;
    this.iconView = iconView;
    this.ratingLayout = ratingLayout;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing the parent while attachToRoot is false lets the inflater use it for layout params
    // without adding the view; attaching happens below when requested.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the id of the last lookup, so a break reports that view: if closeBtn through
    // star2 are found and star3 is missing, the message uses R.id.star3's name.
    missingId: {
      id = R.id.closeBtn;
      View closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.starsLayout;
      RelativeLayout starsLayout = rootView.findViewById(id);
      if (starsLayout == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      RelativeLayout ratingLayout = rootView.findViewById(id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.star1;
      View star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      View star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      View star3 = rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      View star4 = rootView.findViewById(id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      View star5 = rootView.findViewById(id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      View submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views; the root cast fails if the
      // layout root is not a FrameLayout.
      return new DialogRateBinding((FrameLayout) rootView, closeBtn, starsLayout, iconView,
          ratingLayout, star1, star2, star3, star4, star5, submitBtn);
    }
    // Converts the failing id to its resource name, which is passed into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResources.of("").concat(missingId));
  }
}
