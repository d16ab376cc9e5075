/*
 * Static accessors over an "ad_storage" PrefsStore that is made lazily on first use, plus a
 * purchase check that reads AppStorage instead. Each getter casts the stored value to its
 * default's type.
 */
package app.picker;

import app.ads.loader.AppBootstrap;
import app.util.PrefsStore;
import app.util3.AppStorage;

/** What this install keeps for its ads: the purchase on record, and the sampled ad flag with the settings it was drawn from. */
public class StorageAccess {
    private static PrefsStore prefs;

    /**
     * Synchronized so that racing first calls build one store, using whatever application
     * AppBootstrap returns at that moment.
     */
    private static synchronized PrefsStore prefs() {
        if (prefs == null) {
            prefs = new PrefsStore(AppBootstrap.getCurrentApplication(), "ad_storage");
        }
        return prefs;
    }

    /** A purchase is on record (set by BillingManager from the billing answer). */
    public static boolean isPremium() {
        return AppStorage.INSTANCE.getFlag();
    }

    public static boolean isEnabled() {
        return (Boolean) prefs().getValue("flag", Boolean.FALSE);
    }

    public static void setFlag(boolean flag) {
        prefs().putValue("flag", flag);
    }

    /**
     * The keys are crossed: getEndTime reads first_value, which setFirstValue writes, and
     * getDuration reads start_time, which setStartTime writes.
     */
    public static long getEndTime() {
        return (Long) prefs().getValue("first_value", 0L);
    }

    public static void setFirstValue(long value) {
        prefs().putValue("first_value", value);
    }

    public static long getDuration() {
        return (Long) prefs().getValue("start_time", 0L);
    }

    public static void setStartTime(long value) {
        prefs().putValue("start_time", value);
    }
}
