/*
 * Wraps one item_category row, giving typed access to its content container, copy icon and prompt
 * text view. inflate creates the row, optionally adds it to a parent, and passes it to bind. bind
 * resolves the three children by id and throws, naming the missing id, if any lookup returns null.
 */
package com.openai.gptchat.robot.chatbotpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.openai.gptchat.robot.chatbotpro.R;
import com.openai.gptchat.robot.chatbotpro.view.RegularTextView;

import util.text.core.res.strings.StringResources;

public final class ItemCategoryBinding implements ViewBinding {
  /**
   * The row's top-level LinearLayout, returned by getRoot; bind casts the view it receives to this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final RegularTextView prompt;

  private ItemCategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentRoot,
      @NonNull ImageView copy, @NonNull RegularTextView prompt) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.copy = copy;
    this.prompt = prompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Checks content_root, then copy, then prompt. The first null breaks out with id holding that
    // resource and skips the constructor call.
    missingId: {
      id = R.id.content_root;
      LinearLayout contentRoot = rootView.findViewById(id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.prompt;
      RegularTextView prompt = rootView.findViewById(id);
      if (prompt == null) {
        break missingId;
      }

      return new ItemCategoryBinding((LinearLayout) rootView, contentRoot, copy, prompt);
    }
    // The id left by the failed lookup is turned into its resource name and appended to text from
    // StringResources in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResources.get("").concat(missingId));
  }
}
