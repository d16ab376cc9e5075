/*
 * Wraps a SharedPreferences from KeyValueStore and picks the typed call from the runtime class of
 * the default or value: Long, Boolean, Integer, and otherwise String.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import ads.display.KeyValueStore;

/** A named store of values (over KeyValueStore's MMKV); a value is read as the type of its default. */
public class PrefsStore {
    private final SharedPreferences prefs;

    public PrefsStore(Context context, String name) {
        synchronized (KeyValueStore.class) {
            prefs = KeyValueStore.getPreferences(context, name);
        }
    }

    public Object getValue(String key, Object defaultValue) {
        // For example, getValue("n", 0L) reads with getLong and returns a boxed Long, which
        // callers cast back.
        if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        }
        // Any other default is cast to String. A null default reads a string with a null fallback,
        // while a Float or other type throws ClassCastException here.
        return prefs.getString(key, (String) defaultValue);
    }

    public void putValue(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // The same rule holds on write: a value of another type throws at this cast, and
            // nothing is stored.
            editor.putString(key, (String) value);
        }
        editor.apply();
    }
}
