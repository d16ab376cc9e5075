// Stand-in for Audience Network (com.facebook.android:audience-network-sdk, not served here): interstitial callbacks; only onError is ever called.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
