package app.ads.config;

import app.ads.AdRefreshState;

public final class AdSwitch {
    public enum Type {
        REWARD,
        INTERSTITIAL
    }

    private AdSwitch() {
    }

    /** Whether ads of this type are on: they are, unless the purchase on record turns ads off. */
    public static boolean isEnabled(Type type) {
        AdRefreshState.refreshState();
        return AdRefreshState.isAdsEnabled();
    }
}
