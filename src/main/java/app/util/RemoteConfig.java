/*
 * Lazily builds a "remote_config" PrefsStore and reads four fixed keys from it, each giving false
 * or 0 when unset. isDebugMode asks AppBootstrap's FeatureGate instead.
 */
package app.util;

import app.ads.loader.AppBootstrap;

/**
 * The ad settings this install was given from outside: the build's FeatureGate says whether it is a debug
 * (beta) build; the rest is kept in a store that a settings fetch would fill (none runs in this build).
 */
public class RemoteConfig {
    private static PrefsStore prefs;

    /**
     * Synchronized so that racing first calls still make only one store.
     */
    private static synchronized PrefsStore prefs() {
        if (prefs == null) {
            prefs = new PrefsStore(AppBootstrap.getCurrentApplication(), "remote_config");
        }
        return prefs;
    }

    public static boolean isDebugMode() {
        AppBootstrap.FeatureGate gate = AppBootstrap.getFeatureGate();
        // A missing FeatureGate counts as not debug.
        return gate != null && gate.isBeta();
    }

    public static boolean isPaused() {
        return (Boolean) prefs().getValue("paused", Boolean.FALSE);
    }

    public static boolean isAdEnabled() {
        return (Boolean) prefs().getValue("ad_enabled", Boolean.FALSE);
    }

    public static long getLastShownTime() {
        // Both times read 0 when they were never stored.
        return (Long) prefs().getValue("last_shown_time", 0L);
    }

    public static long getLastClickTime() {
        return (Long) prefs().getValue("last_click_time", 0L);
    }
}
