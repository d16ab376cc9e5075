package app.ads.loader;

import app.ads.fullscreen.SessionTracker;

/** Whether the usage timer has recorded any use of the app yet. */
public class StatsFacade {
    public static boolean hasStats() {
        return SessionTracker.getSharedInstance(AppBootstrap.getCurrentApplication()).getRecordTime() > 0L;
    }
}
