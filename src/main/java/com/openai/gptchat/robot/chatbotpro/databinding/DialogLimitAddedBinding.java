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

public final class DialogLimitAddedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final BoldTextView verifyBtn;

    private DialogLimitAddedBinding(@NonNull FrameLayout frameLayout, @NonNull BoldTextView boldTextView) {
        this.rootView = frameLayout;
        this.verifyBtn = boldTextView;
    }

    @NonNull
    public static DialogLimitAddedBinding bind(@NonNull View view) {
        BoldTextView boldTextView = (BoldTextView) view.findViewById(R.id.verifyBtn);
        if (boldTextView != null) {
            return new DialogLimitAddedBinding((FrameLayout) view, boldTextView);
        }
        throw new NullPointerException(StringResources.build("").concat(view.getResources().getResourceName(R.id.verifyBtn)));
    }

    @NonNull
    public static DialogLimitAddedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogLimitAddedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_limit_added, viewGroup, false);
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
