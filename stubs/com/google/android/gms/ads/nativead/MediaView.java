// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): an empty native media view (inflatable from a layout).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
