package app.ads.ui;

import app.ads.config.AdSwitch;

/** Whether an exercise screen may close through the interstitial of ChatFinishActivity. */
public final class AdHolder {
    private AdHolder() {
    }

    /** Whether an interstitial is loaded and may be shown now. */
    public static boolean canShow() {
        return AdSwitch.isEnabled(AdSwitch.Type.INTERSTITIAL);
    }
}
