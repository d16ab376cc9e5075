// Stand-in for Play Billing's obfuscated connection-state listener (com.android.billingclient:billing, not served here): a() = set up, b() = disconnected.
package d.a.a.a;

public interface e_2 {
    void a(g_2 result);

    /**
     * c_2 here never calls this.
     */
    void b();
}
