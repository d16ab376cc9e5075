/*
 * Binds the activity_main layout to typed fields. inflate builds the view tree, and bind looks up
 * ten children by id in field order, returning a binding only when all ten exist. Every field is
 * final and set once by the private constructor, so a binding always holds all ten views.
 */
package com.openai.gptchat.robot.chatbotpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.openai.gptchat.robot.chatbotpro.R;

import util.text.strings.codec.core.StringResources;

/** @noinspection ALL*/
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated top view, which getRoot returns; the trailing underscore keeps it apart from the
   * public rootView field.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView exitIcon;

  @NonNull
  public final FrameLayout exitRoot;

  /**
   * An inner LinearLayout found by R.id.rootView, not the top view that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * tabChat, tabExplore and tabMore are typed as plain View, so any view class in the layout binds
   * to them.
   */
  @NonNull
  public final View tabChat;

  @NonNull
  public final View tabExplore;

  @NonNull
  public final View tabMore;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMainBinding(@NonNull FrameLayout rootView_, @NonNull ImageView exitIcon,
      @NonNull FrameLayout exitRoot, @NonNull LinearLayout rootView, @NonNull View tabChat,
      @NonNull View tabExplore, @NonNull View tabMore, @NonNull TextView tvChat,
      @NonNull TextView tvExplore, @NonNull TextView tvMore, @NonNull ViewPager viewPager) {
    this.rootView_ = rootView_;
    this.exitIcon = exitIcon;
    this.exitRoot = exitRoot;
    this.rootView = rootView;
    this.tabChat = tabChat;
    this.tabExplore = tabExplore;
    this.tabMore = tabMore;
    this.tvChat = tvChat;
    this.tvExplore = tvExplore;
    this.tvMore = tvMore;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attach is passed as false so the layout's own top view comes back for bind. The parent only
    // lends layout params and is added to by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToRoot) {
      // Requires a non-null parent whenever attachToRoot is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id names the view
    // that was not found. Views after a missing one are never looked up.
    missingId: {
      id = R.id.exitIcon;
      ImageView exitIcon = rootView.findViewById(id);
      if (exitIcon == null) {
        break missingId;
      }

      id = R.id.exitRoot;
      FrameLayout exitRoot = rootView.findViewById(id);
      if (exitRoot == null) {
        break missingId;
      }

      id = R.id.rootView;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tabChat;
      View tabChat = rootView.findViewById(id);
      if (tabChat == null) {
        break missingId;
      }

      id = R.id.tabExplore;
      View tabExplore = rootView.findViewById(id);
      if (tabExplore == null) {
        break missingId;
      }

      id = R.id.tabMore;
      View tabMore = rootView.findViewById(id);
      if (tabMore == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvExplore;
      TextView tvExplore = rootView.findViewById(id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The top view must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((FrameLayout) rootView, exitIcon, exitRoot, rootLayout, tabChat,
          tabExplore, tabMore, tvChat, tvExplore, tvMore, viewPager);
    }
    // getResourceName gives the full package:type/entry name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built by appending that full name to what StringResources.of returns.
    throw new NullPointerException(StringResources.of("").concat(missingId));
  }
}
