package com.openai.gptchat.robot.chatbotpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.openai.gptchat.robot.chatbotpro.R;
import com.openai.gptchat.robot.chatbotpro.view.BoldTextView;

import decoding.helper.app.assets.strings.StringResources;

public final class DialogFeedbackBinding implements ViewBinding {
    @NonNull
    public final View closeBtn;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final FrameLayout submitLayout;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final BoldTextView verifyBtn;

    private DialogFeedbackBinding(@NonNull FrameLayout rootView, @NonNull View closeBtn, @NonNull FrameLayout contentLayout, @NonNull BoldTextView verifyBtn, @NonNull FrameLayout submitLayout) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.contentLayout = contentLayout;
        this.verifyBtn = verifyBtn;
        this.submitLayout = submitLayout;
    }

    @NonNull
    public static DialogFeedbackBinding bind(@NonNull View view) {
        int i = R.id.closeBtn;
        View closeBtn = view.findViewById(i);
        if (closeBtn != null) {
            i = R.id.contentLayout;
            FrameLayout contentLayout = view.findViewById(i);
            if (contentLayout != null) {
                i = R.id.verifyBtn;
                BoldTextView verifyBtn = view.findViewById(i);
                if (verifyBtn != null) {
                    i = R.id.submitLayout;
                    FrameLayout submitLayout = view.findViewById(i);
                    if (submitLayout != null) {
                        return new DialogFeedbackBinding((FrameLayout) view, closeBtn, contentLayout, verifyBtn, submitLayout);
                    }
                }
            }
        }
        throw new NullPointerException(StringResources.build("").concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_feedback, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
