/*
 * Follows the trial state from BillingManager's start to a reported purchase. After initialization
 * AppStorage.flag is off and TrialStatus reports a trial. Purchase lists are then fed in through
 * c_2.purchasesUpdated, first one whose token reads pending and then another. Only the second ends
 * the trial, sets the flag, enables features and sends one broadcast.
 */
package com.openai.gptchat.robot.chatbotpro.base

import android.app.Application
import android.os.Looper
import app.billing.BillingManager
import app.util3.AppStorage
import com.android.billingclient.api.Purchase
import com.appkit.core.common.app.config.FeatureStatus
import com.appkit.core.common.app.config.TrialStatus
import d.a.a.a.c_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingTest {

    @Test
    fun theAppStaysOnTrialUntilTheStoreReportsAPurchase() {
        val app = RuntimeEnvironment.getApplication()
        host.AppStart.startApplication(BaseApp::class.java.name)
        BillingManager.initialize(app)
        // Work posted during initialization runs before the first asserts read the state.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AppStorage.flag)
        assertTrue(TrialStatus.isTrial())

        c_2.purchasesUpdated(listOf(Purchase(2, "pending", false)))
        assertTrue(TrialStatus.isTrial())

        c_2.purchasesUpdated(listOf(Purchase(1, "token", false)))
        // The state after the second purchase is read only once the main looper has run what that
        // purchase posted.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppStorage.flag)
        assertFalse(TrialStatus.isTrial())
        assertTrue(FeatureStatus.isEnabled())
        assertEquals(1, shadowOf(app).broadcastIntents.size)
        BaseApp.isPrivacyPolicesAgree = false // a later start, the purchase on record
        // Features stay enabled with the agreement flag cleared, so once the purchase is recorded,
        // isEnabled does not turn on that flag.
        assertTrue(FeatureStatus.isEnabled())
    }
}
