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
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView subtitleText;

    private InputFormBinding(@NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout, @NonNull View view, @NonNull TextView textView, @NonNull View view2, @NonNull EditText editText, @NonNull FrameLayout frameLayout, @NonNull TextView textView2, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView3, @NonNull EditText editText2, @NonNull EditText editText3) {
        this.rootView = linearLayout;
        this.headerLayout = relativeLayout;
        this.separator = view;
        this.labelText = textView;
        this.dividerLine = view2;
        this.nameInput = editText;
        this.bottomContainer = frameLayout;
        this.subtitleText = textView2;
        this.contentLayout = relativeLayout2;
        this.actionText = textView3;
        this.emailInput = editText2;
        this.passwordInput = editText3;
    }

    @NonNull
    public static InputFormBinding bind(@NonNull View view) {
        int i = R.id.header_layout;
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.header_layout);
        if (relativeLayout != null) {
            i = R.id.separator;
            View findViewById = view.findViewById(R.id.separator);
            if (findViewById != null) {
                i = R.id.label_text;
                TextView textView = (TextView) view.findViewById(R.id.label_text);
                if (textView != null) {
                    i = R.id.divider_line;
                    View findViewById2 = view.findViewById(R.id.divider_line);
                    if (findViewById2 != null) {
                        i = R.id.name_input;
                        EditText editText = (EditText) view.findViewById(R.id.name_input);
                        if (editText != null) {
                            i = R.id.bottom_container;
                            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.bottom_container);
                            if (frameLayout != null) {
                                i = R.id.subtitle_text;
                                TextView textView2 = (TextView) view.findViewById(R.id.subtitle_text);
                                if (textView2 != null) {
                                    i = R.id.content_layout;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.content_layout);
                                    if (relativeLayout2 != null) {
                                        i = R.id.action_text;
                                        TextView textView3 = (TextView) view.findViewById(R.id.action_text);
                                        if (textView3 != null) {
                                            i = R.id.email_input;
                                            EditText editText2 = (EditText) view.findViewById(R.id.email_input);
                                            if (editText2 != null) {
                                                i = R.id.password_input;
                                                EditText editText3 = (EditText) view.findViewById(R.id.password_input);
                                                if (editText3 != null) {
                                                    return new InputFormBinding((LinearLayout) view, relativeLayout, findViewById, textView, findViewById2, editText, frameLayout, textView2, relativeLayout2, textView3, editText2, editText3);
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
        throw new NullPointerException(StringResources.decode("").concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.input_form, viewGroup, false);
        if (z) {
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
