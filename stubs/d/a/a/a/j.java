// Stand-in for Play Billing's obfuscated purchases-query listener (com.android.billingclient:billing, not served here): answered with an empty list (unpaid).
package d.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface j {
    void a(g_2 result, List<Purchase> list);
}
