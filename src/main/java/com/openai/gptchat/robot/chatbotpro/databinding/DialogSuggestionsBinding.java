/*
 * Binds R.layout.dialog_suggestions: inflate builds the tree and bind collects five views by id
 * into final fields, including a RecyclerView. A lookup that returns null stops binding with a
 * NullPointerException that carries the missing view's resource name. The LinearLayout root is
 * reached through getRoot.
 */
package com.openai.gptchat.robot.chatbotpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.openai.gptchat.robot.chatbotpro.R;

import util.text.strings.codec.core.StringResources;

/** @noinspection ALL*/
public final class DialogSuggestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View closeBtn;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView suggestionsTitle;

  /**
   * Must be a RecyclerView in the layout; a view of another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final RelativeLayout footerLayout;

  private DialogSuggestionsBinding(@NonNull LinearLayout rootView, @NonNull View closeBtn,
      @NonNull RelativeLayout headerLayout, @NonNull TextView suggestionsTitle,
      @NonNull RecyclerView rvSuggestions, @NonNull RelativeLayout footerLayout) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.headerLayout = headerLayout;
    this.suggestionsTitle = suggestionsTitle;
    this.rvSuggestions = rvSuggestions;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent supplies layout params only; the root is added to it below when attachToRoot is
    // true.
    View root = inflater.inflate(R.layout.dialog_suggestions, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuggestionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run closeBtn, headerLayout, suggestionsTitle, rvSuggestions, footerLayout; because
    // id is set before each one, a break leaves it on the first missing view.
    missingId: {
      id = R.id.closeBtn;
      View closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.suggestionsTitle;
      TextView suggestionsTitle = rootView.findViewById(id);
      if (suggestionsTitle == null) {
        break missingId;
      }

      id = R.id.rvSuggestions;
      RecyclerView rvSuggestions = rootView.findViewById(id);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      RelativeLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws after all lookups
      // succeed.
      return new DialogSuggestionsBinding((LinearLayout) rootView, closeBtn, headerLayout,
          suggestionsTitle, rvSuggestions, footerLayout);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResources.of("").concat(missingId));
  }
}
