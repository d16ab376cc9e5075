// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): full-screen callbacks (a class: callers call super); never called, as nothing is shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
