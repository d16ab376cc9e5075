package com.openai.gptchat.robot.chatbotpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.openai.gptchat.robot.chatbotpro.R;
import com.openai.gptchat.robot.chatbotpro.view.SwitchView;

import decoding.helper.app.assets.strings.StringResources;

public final class ActivityTipBinding implements ViewBinding {
    @NonNull
    public final View closeBtn;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final View footerView;
    @NonNull
    public final View handView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final EditText tipExtraEdit;
    @NonNull
    public final EditText tipTitleEdit;
    @NonNull
    public final SwitchView switchView;
    @NonNull
    public final FrameLayout root;

    private ActivityTipBinding(@NonNull FrameLayout rootView, @NonNull View closeBtn, @NonNull EditText tipTitleEdit, @NonNull ImageView iconImage, @NonNull View handView, @NonNull EditText contentEdit, @NonNull FrameLayout contentContainer, @NonNull FrameLayout root, @NonNull EditText tipExtraEdit, @NonNull SwitchView switchView, @NonNull View footerView) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.tipTitleEdit = tipTitleEdit;
        this.iconImage = iconImage;
        this.handView = handView;
        this.contentEdit = contentEdit;
        this.contentContainer = contentContainer;
        this.root = root;
        this.tipExtraEdit = tipExtraEdit;
        this.switchView = switchView;
        this.footerView = footerView;
    }

    @NonNull
    public static ActivityTipBinding bind(@NonNull View view) {
        // i tracks the id of the view being looked up, for the error message
        int i = R.id.closeBtn;
        View closeBtn = view.findViewById(i);
        if (closeBtn != null) {
            i = R.id.tipTitleEdit;
            EditText tipTitleEdit = (EditText) view.findViewById(i);
            if (tipTitleEdit != null) {
                i = R.id.iconImage;
                ImageView iconImage = (ImageView) view.findViewById(i);
                if (iconImage != null) {
                    i = R.id.handView;
                    View handView = view.findViewById(i);
                    if (handView != null) {
                        i = R.id.contentEdit;
                        EditText contentEdit = (EditText) view.findViewById(i);
                        if (contentEdit != null) {
                            i = R.id.contentContainer;
                            FrameLayout contentContainer = (FrameLayout) view.findViewById(i);
                            if (contentContainer != null) {
                                FrameLayout frameLayout = (FrameLayout) view;
                                i = R.id.tipExtraEdit;
                                EditText tipExtraEdit = (EditText) view.findViewById(i);
                                if (tipExtraEdit != null) {
                                    i = R.id.switchView;
                                    SwitchView switchView = (SwitchView) view.findViewById(i);
                                    if (switchView != null) {
                                        i = R.id.footerView;
                                        View footerView = view.findViewById(i);
                                        if (footerView != null) {
                                            return new ActivityTipBinding(frameLayout, closeBtn, tipTitleEdit, iconImage, handView, contentEdit, contentContainer, frameLayout, tipExtraEdit, switchView, footerView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(StringResources.build("").concat(resourceName));
    }

    @NonNull
    public static ActivityTipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_tip, viewGroup, false);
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
