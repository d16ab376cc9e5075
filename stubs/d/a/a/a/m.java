// Stand-in for Play Billing's obfuscated purchases-query params (com.android.billingclient:billing, not served here): m.a().b(productType).a().
package d.a.a.a;

public final class m {
    private m() {
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Drops the type; Play Billing's builder keeps it.
         */
        public Builder b(String productType) {
            return this;
        }

        public m a() {
            return new m();
        }
    }
}
