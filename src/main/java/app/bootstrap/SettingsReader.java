package app.bootstrap;

import android.content.ContentResolver;

/** Reads the device's settings. */
public final class SettingsReader {
    private SettingsReader() {
    }

    /** Whether the device's auto-sync setting is on. */
    public static boolean isSyncEnabled() {
        return ContentResolver.getMasterSyncAutomatically();
    }
}
