// Stand-in for Play Billing's obfuscated purchases-updated listener (com.android.billingclient:billing, not served here): never called, nothing is bought.
package d.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface k {
    void a(g_2 result, List<Purchase> purchases);
}
