// Stand-in for Audience Network (com.facebook.android:audience-network-sdk, not served here): an empty native ad root view (inflatable from a layout).
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
