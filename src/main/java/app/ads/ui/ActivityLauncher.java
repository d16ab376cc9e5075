package app.ads.ui;

import android.app.Activity;
import android.content.Intent;

/** Hands over from a screen that closes itself to the app's own screens. */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    /** Opens the app at its launcher screen. */
    public static void openApp(Activity activity) {
        Intent intent = new IntentHelper().getLaunchIntent(activity);
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
