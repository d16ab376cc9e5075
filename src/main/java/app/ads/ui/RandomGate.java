package app.ads.ui;

import app.ads.fullscreen.SessionTracker;
import app.ads.loader.AppBootstrap;

/** Counts the shows and clicks of the full-screen ads in SessionTracker, as their SDK callbacks report them. */
public class RandomGate {
    public static void countShow() {
        SessionTracker.getSharedInstance(AppBootstrap.getCurrentApplication()).onShow();
    }

    public static void onShown(boolean shown) {
        countShow();
    }

    public static void countClick() {
        SessionTracker.getSharedInstance(AppBootstrap.getCurrentApplication()).recordClick();
    }

    public static void onClicked(boolean clicked) {
        countClick();
    }
}
