package ads.interstitial;

import android.content.Context;

import app.util.PrefsStore;

/** Keeps what the install referrer told about this install: whether it stays enabled, and its label. */
public class ConfigStore {
    private static ConfigStore instance;
    private final PrefsStore prefs;

    private ConfigStore(Context context) {
        prefs = new PrefsStore(context, "config_store");
    }

    public static synchronized ConfigStore getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigStore(context);
        }
        return instance;
    }

    public boolean isEnabled() {
        return (Boolean) prefs.getValue("enabled", Boolean.TRUE);
    }

    public void setEnabled(boolean enabled) {
        prefs.putValue("enabled", enabled);
    }

    public String getName() {
        return (String) prefs.getValue("name", "");
    }

    public void setName(String name) {
        prefs.putValue("name", name);
    }
}
