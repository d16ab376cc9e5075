// Stand-in for Play Billing's obfuscated purchases-updated listener (com.android.billingclient:billing, not served here): the app's listener that c_2 keeps; only a test's own call (c_2.purchasesUpdated) reports a purchase to it.
package d.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface k {
    void a(g_2 result, List<Purchase> purchases);
}
