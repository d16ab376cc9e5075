package app.ads.loader;

import android.app.Activity;

public final class AdLauncher {
    private AdLauncher() {
    }

    public static void loadInterstitial() {
        AdSlot.INTERSTITIAL.load();
    }

    /** Loads a rewarded ad and shows it over the activity; the listener hears how it ended. */
    public static void loadAndShow(Activity activity, ConsentListener listener) {
        AdSlot.REWARDED.loadAndShow(activity, listener);
    }
}
