// Stand-in for Play Billing's obfuscated purchases-updated listener (com.android.billingclient:billing, not served here): hears c_2.purchasesUpdated, which only a test calls.
package d.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface k {
    void a(g_2 result, List<Purchase> purchases);
}
