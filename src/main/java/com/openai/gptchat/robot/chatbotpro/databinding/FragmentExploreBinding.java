/*
 * Binds R.layout.fragment_explore: inflate builds the tree and bind stores the root together with
 * two views found by id. The root LinearLayout appears in two fields, the private rootView_ behind
 * getRoot and the public rootView, which both hold the same view.
 */
package com.openai.gptchat.robot.chatbotpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.openai.gptchat.robot.chatbotpro.R;

import util.text.strings.codec.core.StringResources;

/** @noinspection ALL*/
public final class FragmentExploreBinding implements ViewBinding {
  /**
   * Backs getRoot; it holds the same view as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvExplore;

  @NonNull
  public final LinearLayout tabRoot;

  private FragmentExploreBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvExplore, @NonNull LinearLayout tabRoot) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.rvExplore = rvExplore;
    this.tabRoot = tabRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This cast runs first, so a root that is not a LinearLayout fails before rvExplore or
      // tabRoot is looked up.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rvExplore;
      RecyclerView rvExplore = rootView.findViewById(id);
      if (rvExplore == null) {
        break missingId;
      }

      id = R.id.tabRoot;
      LinearLayout tabRoot = rootView.findViewById(id);
      if (tabRoot == null) {
        break missingId;
      }

      // The cast parameter becomes the private rootView_ and the local rootView_ becomes the
      // public rootView; both are the root, so the crossed names do not change which view each
      // field holds.
      return new FragmentExploreBinding((LinearLayout) rootView, rootView_, rvExplore, tabRoot);
    }
    // id still holds the lookup that failed, rvExplore or tabRoot, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResources.of("").concat(missingId));
  }
}
