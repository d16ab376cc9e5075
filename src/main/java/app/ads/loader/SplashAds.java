package app.ads.loader;

import android.app.Activity;

public final class SplashAds {
    private SplashAds() {
    }

    public static void loadInterstitialAd() {
        AdSlot.SPLASH.load();
    }

    public static boolean isAdReady() {
        return AdSlot.SPLASH.isAdReady();
    }

    /** Shows the splash ad over the activity when one is ready. */
    public static void startAd(Activity activity, ConsentListener listener) {
        if (AdSlot.SPLASH.isAdReady()) {
            AdSlot.SPLASH.show(activity, listener);
        }
    }
}
