/*
 * Static-only holder of two calls, each passing one fixed event name to
 * FirebaseEventLogger.logEventName and nothing else.
 */
package app.host;

import app.ads.fullscreen.FirebaseEventLogger;

/** The chat tab's reports: the tab opened or found no ad (primary), a rewarded ad did not show (now). */
public final class Reporter {
    private Reporter() {
    }

    public static void reportPrimary() {
        FirebaseEventLogger.logEventName("report_primary");
    }

    public static void reportNow() {
        FirebaseEventLogger.logEventName("report_now");
    }
}
