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

public final class DialogLimitRewardBinding implements ViewBinding {
    @NonNull
    public final View closeBtn;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final BoldTextView verifyBtn;

    private DialogLimitRewardBinding(@NonNull FrameLayout rootView, @NonNull View closeBtn, @NonNull BoldTextView verifyBtn) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.verifyBtn = verifyBtn;
    }

    @NonNull
    public static DialogLimitRewardBinding bind(@NonNull View view) {
        int i;
        View closeBtn = view.findViewById(R.id.closeBtn);
        if (closeBtn != null) {
            i = R.id.verifyBtn;
            BoldTextView verifyBtn = view.findViewById(i);
            if (verifyBtn != null) {
                return new DialogLimitRewardBinding((FrameLayout) view, closeBtn, verifyBtn);
            }
        } else {
            i = R.id.closeBtn;
        }
        throw new NullPointerException(StringResources.build("").concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogLimitRewardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogLimitRewardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_limit_reward, viewGroup, false);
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
