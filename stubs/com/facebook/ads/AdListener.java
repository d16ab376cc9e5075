// Stand-in for Audience Network (com.facebook.android:audience-network-sdk, not served here): ad callbacks; only onError is ever called (no fill).
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
