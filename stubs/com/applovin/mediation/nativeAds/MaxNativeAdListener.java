// Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served here): native ad callbacks (a class: callers call super); only onNativeAdLoadFailed is ever called.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdListener {
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
    }

    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    public void onNativeAdClicked(MaxAd ad) {
    }
}
