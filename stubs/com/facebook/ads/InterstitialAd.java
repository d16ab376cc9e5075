// Stand-in for Audience Network (com.facebook.android:audience-network-sdk, not served here): interstitial loads end in onError (no fill); nothing is shown.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        final InterstitialAdListener l = config.listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onError(this, new AdError(1001)));
        }
    }

    public boolean isAdInvalidated() {
        return true;
    }

    public ShowConfig buildShowAdConfig() {
        return new ShowConfig();
    }

    public void show(ShowConfig config) {
    }

    public static class LoadConfig {
        private InterstitialAdListener listener;

        public LoadConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }

    public static class ShowConfig {
        public ShowConfig build() {
            return this;
        }
    }
}
