package app.ads.ui;

import app.ads.loader.AdSlot;

/** Whether an exercise screen may close through the interstitial of ChatFinishActivity. */
public final class AdHolder {
    private AdHolder() {
    }

    /** Whether an interstitial is loaded and may be shown now. */
    public static boolean canShow() {
        return AdSlot.INTERSTITIAL.isAdReady();
    }
}
