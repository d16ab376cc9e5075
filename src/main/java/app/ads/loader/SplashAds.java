package app.ads.loader;

import android.app.Activity;

public final class SplashAds {
    private SplashAds() {
    }

    public static void loadInterstitialAd() {
    }

    public static boolean isAdReady() {
        return false;
    }

    /** Shows the splash ad over the activity when one is ready. */
    public static void startAd(Activity activity, ConsentListener listener) {
    }
}
