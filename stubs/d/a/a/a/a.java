// Stand-in for Play Billing's obfuscated acknowledge params (com.android.billingclient:billing, not served here): a.b().b(purchaseToken).a().
package d.a.a.a;

public final class a {
    private a() {
    }

    public static Builder b() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Drops the token; Play Billing's builder keeps it.
         */
        public Builder b(String purchaseToken) {
            return this;
        }

        public a a() {
            return new a();
        }
    }
}
