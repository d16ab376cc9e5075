/*
 * Runs the splash StartActivity after BaseApp's start-up and waits in real time for the main
 * screen to be started. One test puts the ads in test mode and follows the interstitial waterfall
 * until it gives up, then checks that the splash moves on. The other turns notifications off, so
 * the splash asks for POST_NOTIFICATIONS and holds until the refusal arrives. Each test first cuts
 * the splash wait to one second.
 */
package com.openai.gptchat.robot.chatbotpro.ui

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import ads.display.AdWaterfall
import ads.interstitial.AdConfig
import ads.interstitial.AdType
import ads.interstitial.SessionConfig
import app.kit.core.common.lib.ads.state.DeviceInfo
import com.openai.gptchat.robot.chatbotpro.base.BaseApp
import host.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// BaseApp's own start-up stops at a hidden string: the test starts it by hand, then the splash runs under a plain Application.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartActivityTest {

    @Before
    fun startApp() {
        AppStart.startApplication(BaseApp::class.java.name)
        // A one-second splash wait keeps the real-time polling below short.
        SessionConfig.getInstance(RuntimeEnvironment.getApplication()).splashWaitSeconds = 1
    }

    /**
     * Polls in real time because other threads post back to the main looper. Every 50 ms it runs
     * the looper and returns the first started intent in the app's own package, or null once
     * millis pass without one.
     */
    private fun startedWithin(splash: StartActivity, millis: Long): Intent? {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            // Intents to other packages are taken off and skipped, so only the app's own screens
            // end the wait.
            shadowOf(splash).nextStartedActivity?.takeIf { it.component?.packageName == splash.packageName }?.let { return it }
        }
        return null
    }

    @Test
    fun splashWaitsForItsAdThroughTheWaterfallToNoFillThenOpensTheMainScreen() {
        AdConfig.testModeB = true // MAX test ads: the ad order is hidden
        // Kept so that an identity check afterwards shows the waterfall replaced the interstitial
        // object.
        val asked = AdWaterfall.maxInterstitialAd
        val splash = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        try {
            assertEquals(MainActivity::class.java.name, startedWithin(splash, 10_000)!!.component!!.className)
        } finally {
            // Test mode is reset even when the wait fails, since AdConfig's settings outlive this
            // test.
            AdConfig.resetAll()
        }
        // The waterfall ends on the MAX interstitial with a new ad object, and DeviceInfo still
        // reports AD as not granted.
        assertEquals(AdType.MAX_INTERSTITIAL, AdWaterfall.currentAdType)
        assertNotSame(asked, AdWaterfall.maxInterstitialAd)
        assertFalse(DeviceInfo.isGranted(DeviceInfo.Kind.AD))
    }

    @Test
    fun splashStaysWhileTheNotificationPermissionIsAskedAndGoesOnWhenItIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        // With notifications off, the splash asks for POST_NOTIFICATIONS during setup.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val splash = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val asked = shadowOf(splash).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        // 2.5 s pass, longer than the one-second wait, without the main screen, so the splash is
        // holding for the answer.
        assertNull(startedWithin(splash, 2_500))

        // The refusal is fed back with the request's own code, after which the splash goes on to
        // the main screen.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(MainActivity::class.java.name, startedWithin(splash, 5_000)!!.component!!.className)
    }
}
