package com.openai.gptchat.robot.chatbotpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.openai.gptchat.robot.chatbotpro.R;

import decoding.helper.app.assets.strings.StringResources;

public final class AdapterRecordBinding implements ViewBinding {
    @NonNull
    public final FrameLayout actionContainer;
    @NonNull
    public final EditText amountEdit;
    @NonNull
    public final View arrowView;
    @NonNull
    public final View badgeView;
    @NonNull
    public final RelativeLayout bodyLayout;
    @NonNull
    public final FrameLayout iconContainer;
    @NonNull
    public final View dividerView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout itemContainer;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText noteEdit;
    @NonNull
    public final View separatorView;
    @NonNull
    public final View shapeView;
    @NonNull
    public final View statusDot;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView valueText;

    private AdapterRecordBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemContainer, @NonNull EditText amountEdit, @NonNull EditText nameEdit, @NonNull View dividerView, @NonNull EditText noteEdit, @NonNull View badgeView, @NonNull RelativeLayout headerLayout, @NonNull TextView titleText, @NonNull FrameLayout iconContainer, @NonNull RelativeLayout bodyLayout, @NonNull View statusDot, @NonNull FrameLayout actionContainer, @NonNull TextView subtitleText, @NonNull View shapeView, @NonNull TextView valueText, @NonNull View separatorView, @NonNull View arrowView) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.amountEdit = amountEdit;
        this.nameEdit = nameEdit;
        this.dividerView = dividerView;
        this.noteEdit = noteEdit;
        this.badgeView = badgeView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.iconContainer = iconContainer;
        this.bodyLayout = bodyLayout;
        this.statusDot = statusDot;
        this.actionContainer = actionContainer;
        this.subtitleText = subtitleText;
        this.shapeView = shapeView;
        this.valueText = valueText;
        this.separatorView = separatorView;
        this.arrowView = arrowView;
    }

    @NonNull
    public static AdapterRecordBinding bind(@NonNull View view) {
        // i tracks the id of the view being looked up, for the error message
        int i = R.id.itemContainer;
        RelativeLayout itemContainer = (RelativeLayout) view.findViewById(i);
        if (itemContainer != null) {
            i = R.id.amountEdit;
            EditText amountEdit = (EditText) view.findViewById(i);
            if (amountEdit != null) {
                i = R.id.nameEdit;
                EditText nameEdit = (EditText) view.findViewById(i);
                if (nameEdit != null) {
                    i = R.id.dividerView;
                    View dividerView = view.findViewById(i);
                    if (dividerView != null) {
                        i = R.id.noteEdit;
                        EditText noteEdit = (EditText) view.findViewById(i);
                        if (noteEdit != null) {
                            i = R.id.badgeView;
                            View badgeView = view.findViewById(i);
                            if (badgeView != null) {
                                i = R.id.headerLayout;
                                RelativeLayout headerLayout = (RelativeLayout) view.findViewById(i);
                                if (headerLayout != null) {
                                    i = R.id.titleText;
                                    TextView titleText = (TextView) view.findViewById(i);
                                    if (titleText != null) {
                                        i = R.id.iconContainer;
                                        FrameLayout iconContainer = (FrameLayout) view.findViewById(i);
                                        if (iconContainer != null) {
                                            i = R.id.bodyLayout;
                                            RelativeLayout bodyLayout = (RelativeLayout) view.findViewById(i);
                                            if (bodyLayout != null) {
                                                i = R.id.statusDot;
                                                View statusDot = view.findViewById(i);
                                                if (statusDot != null) {
                                                    i = R.id.actionContainer;
                                                    FrameLayout actionContainer = (FrameLayout) view.findViewById(i);
                                                    if (actionContainer != null) {
                                                        i = R.id.subtitleText;
                                                        TextView subtitleText = (TextView) view.findViewById(i);
                                                        if (subtitleText != null) {
                                                            i = R.id.shapeView;
                                                            View shapeView = view.findViewById(i);
                                                            if (shapeView != null) {
                                                                i = R.id.valueText;
                                                                TextView valueText = (TextView) view.findViewById(i);
                                                                if (valueText != null) {
                                                                    i = R.id.separatorView;
                                                                    View separatorView = view.findViewById(i);
                                                                    if (separatorView != null) {
                                                                        i = R.id.arrowView;
                                                                        View arrowView = view.findViewById(i);
                                                                        if (arrowView != null) {
                                                                            return new AdapterRecordBinding((RelativeLayout) view, itemContainer, amountEdit, nameEdit, dividerView, noteEdit, badgeView, headerLayout, titleText, iconContainer, bodyLayout, statusDot, actionContainer, subtitleText, shapeView, valueText, separatorView, arrowView);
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
    public static AdapterRecordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AdapterRecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.adapter_record, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
