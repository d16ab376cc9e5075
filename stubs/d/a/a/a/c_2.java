// Stand-in for Play Billing's obfuscated BillingClient (com.android.billingclient:billing, not served here): connects at once, owns no purchases (unpaid), nothing contacts a network.
package d.a.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public final class c_2 {
    /**
     * Static, so every client shares it and the last Builder.c call wins; Play Billing keeps a
     * listener per client.
     */
    private static k purchasesListener;

    private c_2() {
    }

    /** The store reporting a change of purchases; only a test calls this. */
    public static void purchasesUpdated(java.util.List<com.android.billingclient.api.Purchase> purchases) {
        purchasesListener.a(new g_2(0), purchases);
    }

    public static Builder b(Context context) {
        return new Builder();
    }

    public void d(e_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new g_2(0)));
    }

    public void c(m params, j listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new g_2(0), Collections.emptyList()));
    }

    public void a(a params, b_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new g_2(0)));
    }

    public static final class Builder {
        public Builder c(k listener) {
            purchasesListener = listener;
            return this;
        }

        public Builder b() {
            return this;
        }

        public c_2 a() {
            return new c_2();
        }
    }
}
