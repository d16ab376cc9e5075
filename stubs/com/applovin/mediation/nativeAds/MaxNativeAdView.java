// Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served here): an empty native ad view; nothing is ever rendered into it.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
    }
}
