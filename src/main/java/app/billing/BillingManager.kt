/*
 * Keeps a single billing connection and reduces the purchases it reports to one stored yes/no
 * flag. initialize builds the client with PurchasesUpdatedListener and starts a connection with
 * BillingStateListener. When that listener's a callback fires, connected is set and queryPurchases
 * runs. Both the query result and later updates go into handlePurchases. It treats any entry whose
 * b() returns 1 as purchased and calls a(...) for such entries whose e() is false. Only when the
 * result differs from AppStorage.flag does it store it, copy it into BaseApp.isPrivacyPolicesAgree
 * and send a broadcast.
 */
package app.billing

import android.content.Context
import android.content.Intent
import com.android.billingclient.api.Purchase
import com.openai.gptchat.robot.chatbotpro.base.BaseApp
import d.a.a.a.b_2
import d.a.a.a.c_2
import d.a.a.a.e_2
import d.a.a.a.g_2
import d.a.a.a.j
import d.a.a.a.k
import d.a.a.a.m
import app.StringResources
import app.util3.AppStorage
import app.util3.DebugLog

object BillingManager {
    private val logTag = StringResources.decode("")
    private val firstConstant = StringResources.decode("")
    private val secondConstant = StringResources.decode("")
    private val thirdConstant = StringResources.decode("")
    private val purchaseUpdateAction = StringResources.decode("")

    private var connected = false
    private var billingClient: c_2? = null

    fun initialize(context: Context) {
        // This returns early only after a connection callback has set connected. A call made
        // before that callback, or after b() has cleared it, builds a new client and stores it
        // over the old one.
        if (connected) return
        billingClient = c_2.b(context)
            .c(PurchasesUpdatedListener)
            .b()
            .a()
        billingClient?.d(BillingStateListener())
    }

    fun queryPurchases() {
        val params = m.a().b(StringResources.decode(""))
        // Does nothing if initialize has not run, because billingClient is still null.
        billingClient?.c(params.a(), PurchaseQueryListener())
    }

    private fun handlePurchases(purchases: List<Purchase>) {
        var purchased = false
        for (purchase in purchases) {
            if (purchase.b() == 1) {
                if (!purchase.e()) {
                    val params = d.a.a.a.a.b().b(purchase.c())
                    billingClient?.a(params.a(), AcknowledgePurchaseListener())
                }
                purchased = true
            }
        }
        // Comparing first means the broadcast goes out only when the outcome changes. For example,
        // a stored true and a list with no entry whose b() is 1 give false, so all three updates
        // run.
        if (AppStorage.flag != purchased) {
            AppStorage.flag = purchased
            BaseApp.isPrivacyPolicesAgree = purchased
            val intent = Intent(purchaseUpdateAction)
            BaseApp.getInstance().sendBroadcast(intent)
        }
    }

    private object PurchasesUpdatedListener : k {
        override fun a(billingResult: g_2, purchases: List<Purchase>?) {
            DebugLog.logDebug(logTag, StringResources.decode("") + billingResult.a())
            // A null list leaves the stored flag as it is. An empty list instead goes through
            // handlePurchases and drives the flag to false.
            if (purchases == null) return
            BillingManager.handlePurchases(purchases)
        }
    }

    private class BillingStateListener : e_2 {
        override fun b() {
            // Clearing connected lets a later initialize call build the client again.
            connected = false
        }

        override fun a(billingResult: g_2) {
            connected = true
            queryPurchases()
        }
    }

    private class PurchaseQueryListener : j {
        override fun a(billingResult: g_2, purchaseList: List<Purchase>) {
            BillingManager.handlePurchases(purchaseList)
        }
    }

    private class AcknowledgePurchaseListener : b_2 {
        override fun a(billingResult: g_2) {
        }
    }
}
