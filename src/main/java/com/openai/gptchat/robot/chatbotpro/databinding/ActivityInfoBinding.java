/*
 * Binds the activity_info layout: inflate builds the tree, bind looks up the back button and then
 * the web view by id, and the top view itself serves as the root.
 */
package com.openai.gptchat.robot.chatbotpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.openai.gptchat.robot.chatbotpro.R;

import text.decode.util.strings.runtime.StringResources;

public final class ActivityInfoBinding implements ViewBinding {
    @NonNull
    public final ImageView backBtn;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final WebView webView;

    private ActivityInfoBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull WebView webView) {
        this.rootView = linearLayout;
        this.backBtn = imageView;
        this.webView = webView;
    }

    @NonNull
    public static ActivityInfoBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so when a lookup fails the throw below can name
        // that view.
        int i = R.id.backBtn;
        ImageView imageView = (ImageView) view.findViewById(R.id.backBtn);
        if (imageView != null) {
            i = R.id.webView;
            WebView webView = (WebView) view.findViewById(R.id.webView);
            if (webView != null) {
                // The view passed to bind must be a LinearLayout, or this cast throws.
                return new ActivityInfoBinding((LinearLayout) view, imageView, webView);
            }
        }
        // Reached only when a view is missing; the message is built by appending that view's
        // resource name.
        throw new NullPointerException(StringResources.decode("").concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false returns the layout's own top view, which bind needs. The parent only lends
        // layout params, and attaching happens by hand below.
        View inflate = layoutInflater.inflate(R.layout.activity_info, viewGroup, false);
        // attachToParent true needs a non-null parent, or this line throws.
        if (attachToParent) {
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
