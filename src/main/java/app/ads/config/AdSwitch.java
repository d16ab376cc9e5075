package app.ads.config;

import app.ads.AdRefreshState;

public final class AdSwitch {
    public enum Type {
        REWARD,
        INTERSTITIAL
    }

    private AdSwitch() {
    }

    /** Whether ads of this type are on: off with a purchase on record. */
    public static boolean isEnabled(Type type) {
        AdRefreshState.refreshState();
        return AdRefreshState.isAdsEnabled();
    }
}
