/*
 * Gives typed access to the item_user layout, whose FrameLayout root holds one RegularTextView.
 * inflate creates the layout and bind checks for that single child before wrapping both views.
 */
package com.openai.gptchat.robot.chatbotpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.openai.gptchat.robot.chatbotpro.R;
import com.openai.gptchat.robot.chatbotpro.view.RegularTextView;

import text.decode.util.strings.runtime.StringResources;

public final class ItemUserBinding implements ViewBinding {
    @NonNull
    public final RegularTextView contentTv;
    @NonNull
    private final FrameLayout rootView;

    private ItemUserBinding(@NonNull FrameLayout frameLayout, @NonNull RegularTextView regularTextView) {
        this.rootView = frameLayout;
        this.contentTv = regularTextView;
    }

    @NonNull
    public static ItemUserBinding bind(@NonNull View view) {
        // The only required child; if the lookup returns null, no binding is made.
        RegularTextView regularTextView = (RegularTextView) view.findViewById(R.id.content_tv);
        if (regularTextView != null) {
            // Assumes the bound view is the FrameLayout root; a different root type throws
            // ClassCastException.
            return new ItemUserBinding((FrameLayout) view, regularTextView);
        }
        // The id is fixed here because only one lookup can fail, so no tracking variable is
        // needed.
        throw new NullPointerException(StringResources.decode("").concat(view.getResources().getResourceName(R.id.content_tv)));
    }

    @NonNull
    public static ItemUserBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach stays false so the root view comes back; attaching, when requested, needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_user, viewGroup, false);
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
