// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): ad callbacks (a class: callers call super); only onAdFailedToLoad is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
