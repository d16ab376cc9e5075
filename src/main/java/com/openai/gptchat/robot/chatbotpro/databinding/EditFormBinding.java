/*
 * Gives typed access to the views of the edit_form layout, so callers skip repeated lookups.
 * Either inflate overload loads the layout and passes the new root to bind. bind finds each
 * required child by id and stops at the first one that is absent. The result keeps the root
 * LinearLayout, returned by getRoot, and the children as public final fields that never change
 * after construction.
 */
package com.openai.gptchat.robot.chatbotpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.openai.gptchat.robot.chatbotpro.R;

import text.decode.util.strings.runtime.StringResources;

public final class EditFormBinding implements ViewBinding {
    @NonNull
    public final FrameLayout footerContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final FrameLayout inputContainer;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final View overlay;
    /**
     * Private and reached only through getRoot; every public field is a descendant found inside
     * this view.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final TextView titleText;

    /**
     * Private, so instances come only from bind after every reference has been checked non-null;
     * the constructor just stores them.
     */
    private EditFormBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull FrameLayout headerContainer, @NonNull View divider, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull View overlay, @NonNull FrameLayout inputContainer, @NonNull EditText inputField, @NonNull EditText secondInput, @NonNull FrameLayout footerContainer) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.headerContainer = headerContainer;
        this.divider = divider;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.overlay = overlay;
        this.inputContainer = inputContainer;
        this.inputField = inputField;
        this.secondInput = secondInput;
        this.footerContainer = footerContainer;
    }

    @NonNull
    public static EditFormBinding bind(@NonNull View view) {
        // i always holds the id about to be looked up, so a failed lookup leaves it naming the
        // culprit; for example, if divider is missing, title_text and header_container were found
        // and i equals R.id.divider when the throw runs.
        int i = R.id.title_text;
        TextView titleText = view.findViewById(R.id.title_text);
        if (titleText != null) {
            i = R.id.header_container;
            FrameLayout headerContainer = view.findViewById(R.id.header_container);
            if (headerContainer != null) {
                i = R.id.divider;
                View divider = view.findViewById(R.id.divider);
                if (divider != null) {
                    i = R.id.left_icon;
                    ImageView leftIcon = view.findViewById(R.id.left_icon);
                    if (leftIcon != null) {
                        i = R.id.right_icon;
                        ImageView rightIcon = view.findViewById(R.id.right_icon);
                        if (rightIcon != null) {
                            i = R.id.overlay;
                            View overlay = view.findViewById(R.id.overlay);
                            if (overlay != null) {
                                i = R.id.input_container;
                                FrameLayout inputContainer = view.findViewById(R.id.input_container);
                                if (inputContainer != null) {
                                    i = R.id.input_field;
                                    EditText inputField = view.findViewById(R.id.input_field);
                                    if (inputField != null) {
                                        i = R.id.second_input;
                                        EditText secondInput = view.findViewById(R.id.second_input);
                                        if (secondInput != null) {
                                            i = R.id.footer_container;
                                            FrameLayout footerContainer = view.findViewById(R.id.footer_container);
                                            if (footerContainer != null) {
                                                // Reached only when all lookups succeeded. The cast
                                                // assumes the bound view is the layout's root
                                                // LinearLayout, and any other root type raises
                                                // ClassCastException.
                                                return new EditFormBinding((LinearLayout) view, titleText, headerContainer, divider, leftIcon, rightIcon, overlay, inputContainer, inputField, secondInput, footerContainer);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded id into its full package:type/entry name, which is
        // appended to a decoded prefix so the exception says which view was absent.
        throw new NullPointerException(StringResources.decode("").concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere until the caller adds it.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always passes false for attaching, so inflate returns the layout root itself and not the
        // parent; a given parent still supplies the root's layout params.
        View inflate = layoutInflater.inflate(R.layout.edit_form, viewGroup, false);
        // Attaching is done here instead. attachToParent set to true with a null viewGroup throws,
        // so callers must supply a parent in that case.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
