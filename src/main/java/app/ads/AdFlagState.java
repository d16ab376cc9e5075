/*
 * Caches two ad-enable flags in static fields. Each flag is true when its AdPermissionChecker
 * check passes or when StatsFacade reports no stats. The isEnabledSecondary and isEnabledTertiary
 * readers return the cached value, so they read false until the matching refresh has run.
 * isEnabledPrimary instead checks the network afresh on every call.
 */
package app.ads;

import ads.interstitial.DeviceState;
import ads.display.AdPermissionChecker;

import app.ads.loader.AppBootstrap;
import app.ads.loader.StatsFacade;

public class AdFlagState {
    public static boolean flagA;
    public static boolean flagB;

    public static void updateFlagA() {
        // Short-circuit: hasStats is not consulted when the primary check already passes.
        flagA = AdPermissionChecker.checkPrimary() || !StatsFacade.hasStats();
    }

    public static boolean isNetworkAvailable() {
        return DeviceState.isNetworkAvailable(AppBootstrap.getCurrentApplication());
    }

    public static boolean getFlagA() {
        return flagA;
    }

    public static boolean isEnabledPrimary() {
        return isNetworkAvailable();
    }

    public static boolean isEnabledSecondary() {
        return getFlagA();
    }

    public static void updateFlagB() {
        flagB = AdPermissionChecker.checkSecondary() || !StatsFacade.hasStats();
    }

    /**
     * Both refresh methods are static synchronized, so they share the class lock and never update
     * the flags at the same time.
     */
    public static synchronized void refreshFlagA() {
        updateFlagA();
    }

    public static synchronized void refreshFlagB() {
        updateFlagB();
    }

    public static boolean getFlagB() {
        return flagB;
    }

    public static boolean isEnabledTertiary() {
        return getFlagB();
    }
}
