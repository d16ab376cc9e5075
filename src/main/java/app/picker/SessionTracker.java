/*
 * Keeps session timing and values in a PrefsStore and copies each value into static fields as
 * well. Callers share one instance from getInstance, which builds it with the first context given.
 * Each setter starts a fixed chain: setName calls storeSessionStart, which saves the current time
 * under a key built from the name. setLastValue goes through restoreSessionData and
 * overwriteRetrieved to saveSessionValue. setPendingTime goes through commitPending and
 * storeCommitted to saveLastTimestamp. The readers cast stored values to Long and return 0 when
 * nothing is stored.
 */
package app.picker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ads.ui.IntentHelper;
import ads.display.StringIntentHelper;
import app.ads.interstitial.JsonHelper;
import app.ads.loader.AppBootstrap;
import app.ads.loader.SafeConverter;
import app.util.FormatUtils;
import app.util.PrefsStore;
import app.utils.StringTable.TextDecoder;

public class SessionTracker {

    // ===== Singleton =====
    public static Context appContext;
    /**
     * Set from loadedKey each time loadValueFor runs.
     */
    public static String lastLoadedKey;
    public static String currentSessionName;
    /**
     * Holds the same millisecond value as sessionStart, written by storeSessionStart.
     */
    public static long startTime;
    /**
     * Set by setLastValue. saveSessionValue stores this static value, not its own argument.
     */
    public static long sessionValue;
    /**
     * Set from pendingTime inside commitPending.
     */
    public static long lastTimestamp;
    public static SessionTracker instance;

    // ===== Session page state =====
    public String loadedKey;
    public String sessionName;
    public long sessionStart;
    public String savedKey;

    // ===== Page values =====
    public long lastValue;
    public long retrievedFromPrefs;

    // ===== Pending / Committed time =====
    public long pendingTime;
    public long committedTime;

    // ===== Misc =====
    public boolean active = true;
    public double weight = 197.0;
    public Bundle extras = new Bundle();
    public int count = 168;
    public boolean visible = true;
    public int limit = 166;
    public long delay = 41L;
    public Intent intent = new Intent();
    public long timeout = 107L;
    public boolean ready = true;
    public int level = 84;
    public Context ownerContext = AppBootstrap.getContext();
    public float scale = 193.0F;
    public Bundle state = new Bundle();
    public int width = 132;
    public int height = 244;
    public double offset = 114.0;
    public Bundle arguments = new Bundle();
    public Intent launchIntent = new Intent();
    public boolean pending = true;
    public Context baseContext = AppBootstrap.getContext();
    public double progress = 100.0;
    public Intent resultIntent = new Intent();
    public String label = TextDecoder.decode("");
    public float alpha = 103.0F;

    // ===== Context / Storage =====
    public Context context;
    public PrefsStore prefs;

    /**
     * Locks on the class and then hands off to initInstance, which checks again itself.
     */
    public static synchronized SessionTracker getInstance(Context ctx) {
        return initInstance(ctx);
    }

    // Double-checked lazy creation; the given context is kept as passed
    public static SessionTracker initInstance(Context ctx) {
        // Overwritten on every call, even when the instance already exists. The instance still
        // holds the context passed on its first creation.
        appContext = ctx;
        if (instance == null) {
            synchronized (SessionTracker.class) {
                if (instance == null) {
                    instance = new SessionTracker(appContext);
                }
            }
        }
        return instance;
    }

    /**
     * The ownerContext and baseContext field initializers run before this body. The prefs field is
     * ready only after this constructor returns.
     */
    public SessionTracker(Context context) {
        this.context = context;
        new SafeConverter().sineSquared(205.0);
        prefs = new PrefsStore(this.context, TextDecoder.decode(""));
        new SafeConverter().getPackageUid(AppBootstrap.getContext(), TextDecoder.decode(""));
    }

    /* ------------------------------------------------------------
     * SESSION PAGE HANDLING
     * ------------------------------------------------------------ */

    public void setName(String name) {
        this.sessionName = name;
        // The field is assigned first because storeSessionStart reads sessionName, not its
        // parameter. Calling storeSessionStart on its own reuses the previous name.
        storeSessionStart(name);
        String suffix = new StringIntentHelper().build(58);
        String unusedLabel = TextDecoder.decode("") + suffix;
    }

    public void saveKey(String key) {
        this.savedKey = key;
        // Writes 0L under a key built from savedKey. clearKey then writes an int 0 under a key
        // that does not depend on its argument.
        prefs.putValue(TextDecoder.decode("") + savedKey, 0L);
        new IntentHelper().getLaunchIntent(AppBootstrap.getContext());
        clearKey(savedKey);
        String formatted = new SafeConverter().charAtOffset(TextDecoder.decode(""), 140);
        String unusedLabel = TextDecoder.decode("") + formatted;
    }

    public void storeSessionStart(String name) {
        // Copies the field, so this static keeps the name stored before this call.
        currentSessionName = sessionName;
        long now = System.currentTimeMillis();
        new IntentHelper().distance(208.0, 7.0);
        this.sessionStart = now;
        new IntentHelper().parseUri(TextDecoder.decode(""));
        startTime = sessionStart;
        FormatUtils.INSTANCE.readFlag(AppBootstrap.getContext(), TextDecoder.decode(""));

        // For example, setName("home") at time 1000 stores 1000 under a key ending in "home".
        prefs.putValue(TextDecoder.decode("") + sessionName, startTime);
        String parsed = new JsonHelper().parse(TextDecoder.decode(""));
        String unusedLabel = TextDecoder.decode("") + parsed;
    }

    /* ------------------------------------------------------------
     * PAGE VALUE HANDLING
     * ------------------------------------------------------------ */

    public void setLastValue(long value) {
        this.lastValue = value;
        sessionValue = value;
        new IntentHelper().getAppContext(AppBootstrap.getContext());

        // restoreSessionData ignores its argument and passes the static sessionValue. Here both
        // are equal, so setLastValue(42) leaves retrievedFromPrefs at 42 and stores 42.
        restoreSessionData(lastValue);
        String parsed = new JsonHelper().parse(TextDecoder.decode(""));
        String unusedLabel = TextDecoder.decode("") + parsed;
    }

    public void restoreSessionData(long value) {
        overwriteRetrieved(sessionValue);
    }

    public final void overwriteRetrieved(long value) {
        this.retrievedFromPrefs = value;
        saveSessionValue(value);
        new IntentHelper().parseUri(TextDecoder.decode(""));
    }

    public void saveSessionValue(long value) {
        prefs.putValue(TextDecoder.decode(""), sessionValue);
    }

    public void setPendingTime(long pending) {
        this.pendingTime = pending;
        commitPending(pending);
        String joined = new SafeConverter().reencodeUtf8(TextDecoder.decode(""), TextDecoder.decode(""));
        String unusedLabel = TextDecoder.decode("") + joined;
    }

    public void commitPending(long pending) {
        // The assignment sets lastTimestamp from the pendingTime field and passes that same value
        // on. So setPendingTime(500) leaves committedTime and lastTimestamp at 500 and stores 500.
        storeCommitted(lastTimestamp = pendingTime);
        new JsonHelper().measure(138.0F, 43.0F);
    }

    public final void storeCommitted(long committed) {
        this.committedTime = committed;
        saveLastTimestamp(committed);
        String range = FormatUtils.INSTANCE.range(221, 238);
        String unusedLabel = TextDecoder.decode("") + range;
    }

    public final void saveLastTimestamp(long value) {
        // Stores the static lastTimestamp. Callers reach this through commitPending, where it
        // equals the argument.
        prefs.putValue(TextDecoder.decode(""), lastTimestamp);
    }

    public long getLastTimestamp() {
        return loadTimestamp();
    }

    public long loadTimestamp() {
        // Returns 0 when the key is absent. The cast to Long throws ClassCastException if the
        // stored value is of another type.
        return (Long) prefs.getValue(TextDecoder.decode(""), 0L);
    }

    public long loadValue(String key) {
        // loadValueFor reads the loadedKey field rather than its parameter, so this assignment
        // must come first. Calling loadValueFor directly uses the previous key.
        this.loadedKey = key;
        return loadValueFor(key);
    }

    public final long loadValueFor(String key) {
        lastLoadedKey = loadedKey;
        return (Long) prefs.getValue(TextDecoder.decode("") + loadedKey, 0L);
    }

    public long readSavedTime() {
        return (Long) prefs.getValue(TextDecoder.decode(""), 0L);
    }

    public final void clearKey(String key) {
        // Writes an Integer 0, not a Long. Reading this key through a Long cast would fail.
        prefs.putValue(TextDecoder.decode(""), 0);
    }
}
