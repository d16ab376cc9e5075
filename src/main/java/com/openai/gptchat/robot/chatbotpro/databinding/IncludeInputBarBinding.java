/*
 * Holds typed references to the children of the include_input_bar layout: a label, an input field,
 * a divider and two frame buttons. Both inflate overloads inflate the layout and delegate to bind.
 * bind finds each child by id and either builds the holder or throws, naming the first id it did
 * not find.
 */
package com.openai.gptchat.robot.chatbotpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.openai.gptchat.robot.chatbotpro.R;

import util.text.core.res.strings.StringResources;

public final class IncludeInputBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout actionBtn;

  @NonNull
  public final FrameLayout clearBtn;

  /**
   * Filled from the id input_divider, not divider, so the field name does not match the layout id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView label;

  private IncludeInputBarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout actionBtn, @NonNull FrameLayout clearBtn, @NonNull View divider,
      @NonNull EditText inputEdit, @NonNull TextView label) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.clearBtn = clearBtn;
    this.divider = divider;
    this.inputEdit = inputEdit;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInputBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached afterwards with addView, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_input_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInputBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go label, input_divider, input_edit, action_btn, clear_btn. A null result breaks out
    // with id still set, so if input_edit and clear_btn were both absent, the exception names
    // input_edit.
    missingId: {
      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.input_divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.input_edit;
      EditText inputEdit = rootView.findViewById(id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.action_btn;
      FrameLayout actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      FrameLayout clearBtn = rootView.findViewById(id);
      if (clearBtn == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // before a wrong root type could throw ClassCastException.
      return new IncludeInputBarBinding((FrameLayout) rootView, actionBtn, clearBtn,
          divider, inputEdit, label);
    }
    // Converts the failing id to its resource name, and the thrown NullPointerException appends it
    // to text from StringResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResources.get("").concat(missingId));
  }
}
