/*
 * Looks up one source's ad unit in a JSON setting and reparses only when the setting text changes.
 * Both cache fields are set together under the class lock.
 */
package app.device.info;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ad units of an ad setting: a JSON object that gives, under each source's key, the unit's key (its id)
 * and its name. The last setting read is kept parsed.
 */
public class EntryCache {
    private static String cachedText;
    private static JSONObject cached;

    public static class Entry {
        private final String key;
        private final String name;

        public Entry(String key, String name) {
            this.key = key;
            this.name = name;
        }

        public String readKey() {
            return key;
        }

        public String readName() {
            return name;
        }
    }

    /**
     * Text that cannot be parsed is cached as an empty object, so every lookup gives null until
     * different text arrives. A null setting throws at the equals call.
     */
    public static synchronized Entry select(String setting, String sourceKey) {
        if (!setting.equals(cachedText)) {
            try {
                cached = new JSONObject(setting);
            } catch (JSONException e) {
                cached = new JSONObject();
            }
            cachedText = setting;
        }
        JSONObject unit = cached.optJSONObject(sourceKey);
        // A unit that lacks a key or a name still yields an Entry, with empty strings from
        // optString.
        return unit == null ? null : new Entry(unit.optString("key"), unit.optString("name"));
    }
}
