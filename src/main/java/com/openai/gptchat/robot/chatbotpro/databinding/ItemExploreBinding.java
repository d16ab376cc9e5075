/*
 * Binds an item_explore section: two bold text views, an icon and a RecyclerView for prompts.
 * Callers get an instance from inflate, which inflates the layout and calls bind, or by calling
 * bind on an existing view. bind checks all four ids in order and constructs the holder only when
 * none is missing.
 */
package com.openai.gptchat.robot.chatbotpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.openai.gptchat.robot.chatbotpro.R;
import com.openai.gptchat.robot.chatbotpro.view.BoldTextView;

import util.text.core.res.strings.StringResources;

public final class ItemExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView all;

  @NonNull
  public final ImageView icon;

  /**
   * This holder only references the nested list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPrompt;

  @NonNull
  public final BoldTextView title;

  private ItemExploreBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView all,
      @NonNull ImageView icon, @NonNull RecyclerView rvPrompt, @NonNull BoldTextView title) {
    this.rootView = rootView;
    this.all = all;
    this.icon = icon;
    this.rvPrompt = rvPrompt;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; addView below attaches the view, so
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreBinding bind(@NonNull View rootView) {
    int id;
    // Order is all, icon, rv_prompt, title. If both icon and title are absent, the break at icon
    // leaves id on icon, and that name is reported.
    missingId: {
      id = R.id.all;
      BoldTextView all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rv_prompt;
      RecyclerView rvPrompt = rootView.findViewById(id);
      if (rvPrompt == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // children have been found.
      return new ItemExploreBinding((LinearLayout) rootView, all, icon, rvPrompt, title);
    }
    // Builds the NullPointerException message from text from StringResources and the missing id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResources.get("").concat(missingId));
  }
}
