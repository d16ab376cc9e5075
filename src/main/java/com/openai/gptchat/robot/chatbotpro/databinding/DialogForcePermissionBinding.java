package com.openai.gptchat.robot.chatbotpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.openai.gptchat.robot.chatbotpro.R;
import com.openai.gptchat.robot.chatbotpro.view.BoldTextView;

import decoding.helper.app.assets.strings.StringResources;

public final class DialogForcePermissionBinding implements ViewBinding {
    @NonNull
    public final View cancelBtn;
    @NonNull
    public final RelativeLayout dialogLayout;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final BoldTextView verifyBtn;

    private DialogForcePermissionBinding(@NonNull FrameLayout frameLayout, @NonNull RelativeLayout relativeLayout, @NonNull View view, @NonNull BoldTextView boldTextView) {
        this.rootView = frameLayout;
        this.dialogLayout = relativeLayout;
        this.cancelBtn = view;
        this.verifyBtn = boldTextView;
    }

    @NonNull
    public static DialogForcePermissionBinding bind(@NonNull View view) {
        int i;
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.dialogLayout);
        if (relativeLayout != null) {
            View findViewById = view.findViewById(R.id.cancelBtn);
            if (findViewById != null) {
                i = R.id.verifyBtn;
                BoldTextView boldTextView = (BoldTextView) view.findViewById(i);
                if (boldTextView != null) {
                    return new DialogForcePermissionBinding((FrameLayout) view, relativeLayout, findViewById, boldTextView);
                }
            } else {
                i = R.id.cancelBtn;
            }
        } else {
            i = R.id.dialogLayout;
        }
        throw new NullPointerException(StringResources.build("").concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogForcePermissionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogForcePermissionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_force_permission, viewGroup, false);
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
