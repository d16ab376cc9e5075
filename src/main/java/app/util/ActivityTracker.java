/*
 * Holds a weak reference to the last resumed activity and clears it when that activity pauses, so
 * getResumedActivity gives null between a pause and the next resume.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** Knows the app's resumed activity, which the MAX ads are loaded for. */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static Application trackedApp;
    private static WeakReference<Activity> resumed = new WeakReference<>(null);

    public static synchronized void register(Application app) {
        // Registration is per Application object. Calling again with the same app adds no second
        // callback, while a different app gets its own callback and becomes the tracked one.
        if (trackedApp != app) {
            trackedApp = app;
            app.registerActivityLifecycleCallbacks(new ActivityTracker());
        }
    }

    public static Activity getResumedActivity() {
        return resumed.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // This identity check means a late pause from an older activity leaves a newer resumed one
        // in place.
        if (resumed.get() == activity) {
            resumed = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
