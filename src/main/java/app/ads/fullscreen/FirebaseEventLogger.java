package app.ads.fullscreen;

import android.os.Bundle;

import app.ads.ui.CallerTrace;

/** The app's analytics events. No analytics service is in this build, so each event goes to the log. */
public class FirebaseEventLogger {
    public static void logEvent(String name, Bundle params) {
        CallerTrace.trace(params == null ? name : name + " " + params);
    }

    public static void logEventName(String name) {
        logEvent(name, null);
    }
}
