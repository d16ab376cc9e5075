// Stand-in for Play Billing's obfuscated acknowledge listener (com.android.billingclient:billing, not served here).
package d.a.a.a;

public interface b_2 {
    void a(g_2 result);
}
