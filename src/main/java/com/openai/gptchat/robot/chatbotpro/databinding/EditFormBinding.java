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
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final TextView titleText;

    private EditFormBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull FrameLayout frameLayout, @NonNull View view, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull View view2, @NonNull FrameLayout frameLayout2, @NonNull EditText editText, @NonNull EditText editText2, @NonNull FrameLayout frameLayout3) {
        this.rootView = linearLayout;
        this.titleText = textView;
        this.headerContainer = frameLayout;
        this.divider = view;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.overlay = view2;
        this.inputContainer = frameLayout2;
        this.inputField = editText;
        this.secondInput = editText2;
        this.footerContainer = frameLayout3;
    }

    @NonNull
    public static EditFormBinding bind(@NonNull View view) {
        int i = R.id.title_text;
        TextView textView = (TextView) view.findViewById(R.id.title_text);
        if (textView != null) {
            i = R.id.header_container;
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.header_container);
            if (frameLayout != null) {
                i = R.id.divider;
                View findViewById = view.findViewById(R.id.divider);
                if (findViewById != null) {
                    i = R.id.left_icon;
                    ImageView imageView = (ImageView) view.findViewById(R.id.left_icon);
                    if (imageView != null) {
                        i = R.id.right_icon;
                        ImageView imageView2 = (ImageView) view.findViewById(R.id.right_icon);
                        if (imageView2 != null) {
                            i = R.id.overlay;
                            View findViewById2 = view.findViewById(R.id.overlay);
                            if (findViewById2 != null) {
                                i = R.id.input_container;
                                FrameLayout frameLayout2 = (FrameLayout) view.findViewById(R.id.input_container);
                                if (frameLayout2 != null) {
                                    i = R.id.input_field;
                                    EditText editText = (EditText) view.findViewById(R.id.input_field);
                                    if (editText != null) {
                                        i = R.id.second_input;
                                        EditText editText2 = (EditText) view.findViewById(R.id.second_input);
                                        if (editText2 != null) {
                                            i = R.id.footer_container;
                                            FrameLayout frameLayout3 = (FrameLayout) view.findViewById(R.id.footer_container);
                                            if (frameLayout3 != null) {
                                                return new EditFormBinding((LinearLayout) view, textView, frameLayout, findViewById, imageView, imageView2, findViewById2, frameLayout2, editText, editText2, frameLayout3);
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
    public static EditFormBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.edit_form, viewGroup, false);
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
