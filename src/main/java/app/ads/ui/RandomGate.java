package app.ads.ui;

import app.ads.fullscreen.SessionTracker;
import app.ads.loader.AppBootstrap;

/** Counts the shows and clicks of the full-screen ads in SessionTracker, as their SDK callbacks report them. */
public class RandomGate {
    public static void runNow() {
        SessionTracker.getSharedInstance(AppBootstrap.getCurrentApplication()).onShow();
    }

    public static void scheduleRun(boolean shown) {
        runNow();
    }

    public static void retrigger() {
        SessionTracker.getSharedInstance(AppBootstrap.getCurrentApplication()).recordClick();
    }

    public static void startRun(boolean clicked) {
        retrigger();
    }
}
