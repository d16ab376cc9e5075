/*
 * Stores the given context and key in static fields for later use, then passes the key to
 * FirebaseEventLogger.logEventName and ignores any exception it throws.
 */
package ads.display;

import android.content.Context;

import app.ads.fullscreen.FirebaseEventLogger;

public class AdInitializer {

    public static Context context;

    public static String key;

    public static void init(Context context, String key){
        AdInitializer.context = context;
        AdInitializer.key = key;

        try {
            FirebaseEventLogger.logEventName(key);
        } catch (Exception ignored){}
    }

}
