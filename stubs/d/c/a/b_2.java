// Stand-in for Glide's obfuscated entry point (com.github.bumptech.glide, not used here): b_2.t(context) starts a request that decodes a file with the framework.
package d.c.a;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static h_2 t(Context context) {
        return new h_2();
    }
}
