/*
 * Binds the item_server layout: an avatar, the message text, an edit field, copy and regenerate
 * buttons, three loading views, a separator, a bottom divider, an action row and two containers.
 * Each view is found once in bind and kept in a final public field, so callers can set text,
 * visibility or listeners on it directly. bind checks thirteen ids in a fixed order and throws on
 * the first one that is absent. The inflate overloads just inflate the layout and delegate to
 * bind.
 */
package com.openai.gptchat.robot.chatbotpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.openai.gptchat.robot.chatbotpro.R;
import com.openai.gptchat.robot.chatbotpro.view.RegularTextView;

import util.text.core.res.strings.StringResources;

public final class ItemServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout actionRow;

  @NonNull
  public final FrameLayout copyBtn;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final RegularTextView contentTv;

  /**
   * loading1, loading2 and loading3 are typed only as View, so bind accepts any view type for
   * them.
   */
  @NonNull
  public final View loading1;

  @NonNull
  public final View loading2;

  @NonNull
  public final View loading3;

  /**
   * normal_root and think_root, the latter below, are both required, so a layout that lacks either
   * one fails in bind.
   */
  @NonNull
  public final LinearLayout normalRoot;

  @NonNull
  public final View separator;

  @NonNull
  public final FrameLayout thinkRoot;

  @NonNull
  public final FrameLayout regenerateBtn;

  @NonNull
  public final View bottomDivider;

  /**
   * The parameter order differs from the lookup order in bind, so arguments have to be matched by
   * name when a view is added or removed.
   */
  private ItemServerBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull RelativeLayout actionRow, @NonNull FrameLayout copyBtn,
      @NonNull EditText editInput, @NonNull RegularTextView contentTv, @NonNull View loading1,
      @NonNull View loading2, @NonNull View loading3, @NonNull LinearLayout normalRoot,
      @NonNull View separator, @NonNull FrameLayout thinkRoot, @NonNull FrameLayout regenerateBtn,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.actionRow = actionRow;
    this.copyBtn = copyBtn;
    this.editInput = editInput;
    this.contentTv = contentTv;
    this.loading1 = loading1;
    this.loading2 = loading2;
    this.loading3 = loading3;
    this.normalRoot = normalRoot;
    this.separator = separator;
    this.thinkRoot = thinkRoot;
    this.regenerateBtn = regenerateBtn;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; addView below attaches the row and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups start at edit_input and end at bottom_divider. Because the first null ends the
    // block, a layout missing both avatar and separator reports avatar.
    missingId: {
      id = R.id.edit_input;
      EditText editInput = rootView.findViewById(id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.content_tv;
      RegularTextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      FrameLayout copyBtn = rootView.findViewById(id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.loading1;
      View loading1 = rootView.findViewById(id);
      if (loading1 == null) {
        break missingId;
      }

      id = R.id.loading2;
      View loading2 = rootView.findViewById(id);
      if (loading2 == null) {
        break missingId;
      }

      id = R.id.loading3;
      View loading3 = rootView.findViewById(id);
      if (loading3 == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.action_row;
      RelativeLayout actionRow = rootView.findViewById(id);
      if (actionRow == null) {
        break missingId;
      }

      id = R.id.normal_root;
      LinearLayout normalRoot = rootView.findViewById(id);
      if (normalRoot == null) {
        break missingId;
      }

      id = R.id.regenerate_btn;
      FrameLayout regenerateBtn = rootView.findViewById(id);
      if (regenerateBtn == null) {
        break missingId;
      }

      id = R.id.think_root;
      FrameLayout thinkRoot = rootView.findViewById(id);
      if (thinkRoot == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all thirteen lookups succeed, so a missing
      // child is reported before a wrong root type.
      return new ItemServerBinding((LinearLayout) rootView, avatar, actionRow, copyBtn, editInput,
          contentTv, loading1, loading2, loading3, normalRoot, separator, thinkRoot, regenerateBtn,
          bottomDivider);
    }
    // Turns the id of the failed lookup into its resource name and appends it to text from
    // StringResources in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResources.get("").concat(missingId));
  }
}
