/*
 * Gives typed access to the views of the input_form layout. The inflate overloads create the
 * layout and hand its root to bind, which looks up each child by id, in a fixed order, and throws
 * as soon as one lookup returns null. The surviving references are stored in public final fields,
 * and the root LinearLayout is returned by getRoot. The constructor's parameters follow bind's
 * lookup order, not the order in which the fields are declared, so keep the two in step when
 * adding a view.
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

import text.decode.util.strings.runtime.StringResources;

public final class InputFormBinding implements ViewBinding {
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText passwordInput;
    /**
     * The layout root, kept private and returned by getRoot; all public fields point to views
     * found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView subtitleText;

    /**
     * Private so that only bind, after every lookup has succeeded, can build an instance; no view
     * is created here.
     */
    private InputFormBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout headerLayout, @NonNull View separator, @NonNull TextView labelText, @NonNull View dividerLine, @NonNull EditText nameInput, @NonNull FrameLayout bottomContainer, @NonNull TextView subtitleText, @NonNull RelativeLayout contentLayout, @NonNull TextView actionText, @NonNull EditText emailInput, @NonNull EditText passwordInput) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.separator = separator;
        this.labelText = labelText;
        this.dividerLine = dividerLine;
        this.nameInput = nameInput;
        this.bottomContainer = bottomContainer;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.actionText = actionText;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
    }

    @NonNull
    public static InputFormBinding bind(@NonNull View view) {
        // i tracks the id currently being searched. If name_input is absent, header_layout through
        // divider_line have already been found and i equals R.id.name_input, so the error names
        // that view.
        int i = R.id.header_layout;
        RelativeLayout headerLayout = view.findViewById(R.id.header_layout);
        if (headerLayout != null) {
            i = R.id.separator;
            View separator = view.findViewById(R.id.separator);
            if (separator != null) {
                i = R.id.label_text;
                TextView labelText = view.findViewById(R.id.label_text);
                if (labelText != null) {
                    i = R.id.divider_line;
                    View dividerLine = view.findViewById(R.id.divider_line);
                    if (dividerLine != null) {
                        i = R.id.name_input;
                        EditText nameInput = view.findViewById(R.id.name_input);
                        if (nameInput != null) {
                            i = R.id.bottom_container;
                            FrameLayout bottomContainer = view.findViewById(R.id.bottom_container);
                            if (bottomContainer != null) {
                                i = R.id.subtitle_text;
                                TextView subtitleText = view.findViewById(R.id.subtitle_text);
                                if (subtitleText != null) {
                                    i = R.id.content_layout;
                                    RelativeLayout contentLayout = view.findViewById(R.id.content_layout);
                                    if (contentLayout != null) {
                                        i = R.id.action_text;
                                        TextView actionText = view.findViewById(R.id.action_text);
                                        if (actionText != null) {
                                            i = R.id.email_input;
                                            EditText emailInput = view.findViewById(R.id.email_input);
                                            if (emailInput != null) {
                                                i = R.id.password_input;
                                                // The last lookup; only when it also succeeds is an
                                                // object built. Any null earlier falls straight
                                                // through the nested checks to the throw.
                                                EditText passwordInput = view.findViewById(R.id.password_input);
                                                if (passwordInput != null) {
                                                    // Casts the bound view to LinearLayout, so bind must
                                                    // be given the layout's root and not one of its
                                                    // children, or ClassCastException follows.
                                                    return new InputFormBinding((LinearLayout) view, headerLayout, separator, labelText, dividerLine, nameInput, bottomContainer, subtitleText, contentLayout, actionText, emailInput, passwordInput);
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
        }
        // Builds the failure message from a decoded prefix and the full resource name of the id
        // left in i.
        throw new NullPointerException(StringResources.decode("").concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attaching, so the root gets no container layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attach fixed to false so the returned view is the layout root; the parent,
        // if any, is used only for layout params.
        View inflate = layoutInflater.inflate(R.layout.input_form, viewGroup, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null viewGroup, since addView is called on it
            // directly.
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
