/*
 * Wraps an inflated dialog_input layout so callers get its views as typed fields instead of
 * calling findViewById themselves. inflate builds the tree from R.layout.dialog_input and passes
 * its root to bind, which looks up eight views by id and hands them to the private constructor.
 * bind either returns a binding with every field set or throws, so no field is ever null.
 */
package com.openai.gptchat.robot.chatbotpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.openai.gptchat.robot.chatbotpro.R;

import util.text.strings.codec.core.StringResources;

/** @noinspection ALL*/
public final class DialogInputBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so a root of any other
   * class fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final View actionView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View confirmBtn;

  private DialogInputBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull View dividerView, @NonNull View overlayView,
      @NonNull TextView titleView, @NonNull EditText editText, @NonNull View actionView,
      @NonNull RelativeLayout contentLayout, @NonNull View confirmBtn) {
    this.rootView = rootView;
    this.container = container;
    this.dividerView = dividerView;
    this.overlayView = overlayView;
    this.titleView = titleView;
    this.editText = editText;
    this.actionView = actionView;
    this.contentLayout = contentLayout;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // deferred and done below only when attachToRoot is true.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the missing view: if
    // container, dividerView and overlayView are found but titleView is not, the throw reports
    // R.id.titleView.
    missingId: {
      id = R.id.container;
      // findViewById searches rootView and its descendants; if this id is on a view that is not a
      // FrameLayout, the assignment throws ClassCastException instead of breaking out.
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = rootView.findViewById(id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.actionView;
      View actionView = rootView.findViewById(id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      View confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      return new DialogInputBinding((LinearLayout) rootView, container, dividerView,
          overlayView, titleView, editText, actionView, contentLayout, confirmBtn);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResources.of("").concat(missingId));
  }
}
