package app.ads.config;

import app.ads.loader.AdSlot;

public final class AdSwitch {
    public enum Type {
        REWARD,
        INTERSTITIAL
    }

    private AdSwitch() {
    }

    /** Whether an ad of this type is loaded and may be shown now. */
    public static boolean isEnabled(Type type) {
        return (type == Type.REWARD ? AdSlot.REWARDED : AdSlot.INTERSTITIAL).isAdReady();
    }
}
