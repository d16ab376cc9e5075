/*
 * Binds an item_seeall row: a content container, a copy container, a prompt text view and a search
 * field. The inflate overloads create the view and delegate to bind. bind resolves the four ids in
 * order and throws, naming the first one not found.
 */
package com.openai.gptchat.robot.chatbotpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.openai.gptchat.robot.chatbotpro.R;
import com.openai.gptchat.robot.chatbotpro.view.RegularTextView;

import util.text.core.res.strings.StringResources;

public final class ItemSeeallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentRoot;

  /**
   * Here copy is a LinearLayout container, not an ImageView as in ItemCategoryBinding and
   * ItemPromptBinding.
   */
  @NonNull
  public final LinearLayout copy;

  @NonNull
  public final RegularTextView prompt;

  @NonNull
  public final EditText searchEdit;

  private ItemSeeallBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentRoot,
      @NonNull LinearLayout copy, @NonNull RegularTextView prompt, @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.copy = copy;
    this.prompt = prompt;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only as a layout-params source; attaching is done by addView, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_seeall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeallBinding bind(@NonNull View rootView) {
    int id;
    // Checks content_root, copy, prompt, search_edit. The break leaves id at the first one that is
    // null, and that one is named in the exception.
    missingId: {
      id = R.id.content_root;
      LinearLayout contentRoot = rootView.findViewById(id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.copy;
      LinearLayout copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.prompt;
      RegularTextView prompt = rootView.findViewById(id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      // The given root must be a LinearLayout; the cast runs only after all four children have
      // been found.
      return new ItemSeeallBinding((LinearLayout) rootView, contentRoot, copy, prompt, searchEdit);
    }
    // Exception text is text from StringResources followed by the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResources.get("").concat(missingId));
  }
}
