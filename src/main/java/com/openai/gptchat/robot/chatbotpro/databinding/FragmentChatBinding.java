/*
 * Binds R.layout.fragment_chat: inflate builds the tree and bind collects seven views by id plus
 * the root itself into final fields. The root is exposed twice, privately through getRoot and
 * publicly as chatRoot, and both refer to the same FrameLayout. The first lookup that returns null
 * ends binding with a NullPointerException carrying that view's resource name.
 */
package com.openai.gptchat.robot.chatbotpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.openai.gptchat.robot.chatbotpro.R;
import com.openai.gptchat.robot.chatbotpro.view.RegularEditText;

import util.text.strings.codec.core.StringResources;

/** @noinspection ALL*/
public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout chatRoot;

  @NonNull
  public final FrameLayout flInput;

  /**
   * Typed as the app's RegularEditText, so the view under R.id.inputView must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RegularEditText inputView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final View sendBtn;

  @NonNull
  public final FrameLayout suggestionsBtn;

  @NonNull
  public final TextView statusView;

  private FragmentChatBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout chatRoot,
      @NonNull FrameLayout flInput, @NonNull RegularEditText inputView,
      @NonNull RecyclerView listView, @NonNull TextView chatTitle, @NonNull View sendBtn,
      @NonNull FrameLayout suggestionsBtn, @NonNull TextView statusView) {
    this.rootView = rootView;
    this.chatRoot = chatRoot;
    this.flInput = flInput;
    this.inputView = inputView;
    this.listView = listView;
    this.chatTitle = chatTitle;
    this.sendBtn = sendBtn;
    this.suggestionsBtn = suggestionsBtn;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is used for layout params only; attaching is done separately below when
    // attachToRoot is true.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any id is checked.
      FrameLayout chatRoot = (FrameLayout) rootView;

      // id is assigned before each lookup, so a break carries the missing view's id: if flInput,
      // inputView and listView are found but chatTitle is not, R.id.chatTitle is reported.
      id = R.id.flInput;
      FrameLayout flInput = rootView.findViewById(id);
      if (flInput == null) {
        break missingId;
      }

      id = R.id.inputView;
      RegularEditText inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.chatTitle;
      TextView chatTitle = rootView.findViewById(id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      View sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.suggestionsBtn;
      FrameLayout suggestionsBtn = rootView.findViewById(id);
      if (suggestionsBtn == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView and chatRoot here are the same
      // view.
      return new FragmentChatBinding((FrameLayout) rootView, chatRoot, flInput, inputView, listView,
          chatTitle, sendBtn, suggestionsBtn, statusView);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResources.of("").concat(missingId));
  }
}
