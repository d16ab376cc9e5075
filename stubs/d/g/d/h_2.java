// Stand-in for an obfuscated outside SDK's start-up call d.g.d.h_2.n(Context) (not served here): keeps the application context, starts nothing.
package d.g.d;

import android.content.Context;

public final class h_2 {
    private static Context appContext;

    private h_2() {
    }

    public static void n(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }
}
