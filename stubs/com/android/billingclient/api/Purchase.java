// Stand-in for Play Billing's Purchase (com.android.billingclient:billing, not served here): b() = state (1 = purchased), c() = token, e() = acknowledged; the stand-in client never hands one out.
package com.android.billingclient.api;

public final class Purchase {
    private final int state;
    private final String token;
    private final boolean acknowledged;

    public Purchase(int state, String token, boolean acknowledged) {
        this.state = state;
        this.token = token;
        this.acknowledged = acknowledged;
    }

    public int b() {
        return state;
    }

    public String c() {
        return token;
    }

    public boolean e() {
        return acknowledged;
    }
}
