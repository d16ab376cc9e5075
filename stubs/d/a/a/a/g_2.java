// Stand-in for Play Billing's obfuscated billing result (com.android.billingclient:billing, not served here): a() is the response code, 0 = OK.
package d.a.a.a;

/**
 * Carries only a code; Play Billing's result also has a debug message.
 */
public final class g_2 {
    private final int responseCode;

    g_2(int responseCode) {
        this.responseCode = responseCode;
    }

    public int a() {
        return responseCode;
    }
}
