/*
 * Gives SharedPreferences-style access backed by MMKV. getPreferences opens an MMKV instance whose
 * ID is the given name, copies the platform SharedPreferences file of that name into it, and then
 * empties the file. MMKV is initialized once per process, guarded by the initialized flag; on API
 * 19 its native library is loaded through LibraryLoader.
 */
package ads.display;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.utils.StringTable;
import lib.loader.LibraryLoader;

import com.tencent.mmkv.MMKV;

public class KeyValueStore {

    public static boolean initialized; //mmkv初始化标志

    public static Context cachedContext;

    public static Context context;
    public static Context prefsContext;
    public static String prefsName;
    public static String storeName;
    public static String rootPath;

    public static String storedValue;

    public static MMKV kvStore;
    public static MMKV mmkvInstance;

    public static SharedPreferences prefs;

    public static String getStoredValue() {
        return storedValue;
    }

    public static String setStoredValue(String storedValue) {
        KeyValueStore.storedValue = storedValue;
        return storedValue;
    }

    public static void setStore(Context context, String storeName, MMKV mmkv) {
        KeyValueStore.context = context;
        KeyValueStore.storeName = storeName;
        KeyValueStore.kvStore = mmkv;

        openPrefs(context, storeName, mmkv);

    }

    public static SharedPreferences getPreferences(Context context, String name) {
        KeyValueStore.prefsContext = context;
        KeyValueStore.prefsName = name;
        return openStore(context, name);
    }


    /**
     * Relies on getPreferences having set prefsContext and prefsName. MMKV implements
     * SharedPreferences, so the instance is returned directly.
     */
    public static SharedPreferences openStore(Context context, String name) {

        initMmkv(prefsContext);

        mmkvInstance = MMKV.mmkvWithID(prefsName);

        setStore(context, name, mmkvInstance);

        return mmkvInstance;

    }

    /**
     * Later calls only refresh cachedContext; the root directory and the library loader are chosen
     * on the first call.
     */
    public static synchronized void initMmkv(Context context) {

        cachedContext = context;

        if (initialized) return;

        rootPath = cachedContext.getFilesDir().getAbsolutePath() + StringTable.TextDecoder("");

        // On API 19 the native library is loaded through a custom loader
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {

            MMKV.initialize(rootPath, new MMKV.LibLoader() {
                @Override
                public void loadLibrary(final String libName) {
                    // The library name passes through storedValue before it reaches LibraryLoader.
                    setStoredValue(libName);
                    loadStoredLibrary(getStoredValue());
                }

                public final void loadStoredLibrary(final String storedValue) {
                    LibraryLoader.loadLibrary(context, getStoredValue());
                }
            });

        } else {
            MMKV.initialize(context);
        }
        initialized = true;
    }


    /**
     * Every open imports the whole file, so any entry written there since the last open overwrites
     * the MMKV value for the same key. commit then clears the file synchronously.
     */
    public static void openPrefs(Context context, String name, MMKV mmkv) {
        prefs = KeyValueStore.context.getSharedPreferences(name, Context.MODE_PRIVATE);
        KeyValueStore.kvStore.importFromSharedPreferences(prefs);
        prefs.edit().clear().commit();
    }


}
