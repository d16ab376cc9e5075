/*
 * Robolectric tests of how ads are loaded and shown. Each test boots the app and records every
 * TaskController (a load result) and PendingAction (a show result) posted on EventBusManager into
 * heard. loads and shows then filter these by AdSlot. Loads finish asynchronously, so idle pumps
 * the main looper until a condition holds or a deadline passes; called with only millis, it just
 * waits. The cases are a failed interstitial load, a purchase that blocks ads, a loaded ad
 * reaching its slot, a native ad in the full-screen window, the waterfall's order and
 * deduplication, and the restart of a stale load.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.os.Looper
import ads.display.AdLandingLauncher
import ads.display.AdWaterfall
import ads.interstitial.AdConfig
import ads.interstitial.AdType
import app.ads.fullscreen.PendingAction
import app.ads.loader.AdLauncher
import app.ads.loader.AdSlot
import app.ads.loader.AppBootstrap
import app.ads.loader.ConsentListener
import app.billing.BillingManager
import app.device.info.EventListener
import app.host.TaskController
import app.kit.core.common.lib.ads.state.DeviceInfo
import app.ads.fullscreen.FullInterNativeActivity
import app.ads.ui.AdHolder.canShow
import app.util.AppModel
import app.util.NativeAdPresenter
import app.util.EventBusManager
import com.android.billingclient.api.Purchase
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.openai.gptchat.robot.chatbotpro.lib.base.FullAdNativeRoot
import com.openai.gptchat.robot.chatbotpro.base.BaseApp
import com.openai.gptchat.robot.chatbotpro.base.InitCallback
import d.a.a.a.c_2
import host.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

// The ad order and units are hidden, so no loader finds a source: the tests turn on the app's MAX test ads
// (AdConfig.testModeB) and off again (AdConfig.resetAll).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private val heard = mutableListOf<AppModel>()

    @Before
    fun start() {
        AppStart.startApplication(BaseApp::class.java.name)
        AppBootstrap.start(app, InitCallback())
        EventBusManager.addListener(EventListener { heard.add(it) }, listOf(TaskController::class.java, PendingAction::class.java))
        AdConfig.testModeB = true
        // Clears the log, so the tag checks in the waterfall tests see only this test's entries.
        ShadowLog.clear()
    }

    @After
    fun stop() = AdConfig.resetAll()

    /**
     * The default condition is never true, so a call without one waits the full millis.
     */
    private fun idle(until: () -> Boolean = { false }, millis: Long = 3_000) {
        val end = System.currentTimeMillis() + millis
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Slots are matched by identity on the result's holder.
     */
    private fun loads(slot: AdSlot) = heard.filterIsInstance<TaskController>().filter { it.result.holder === slot }
    private fun shows(slot: AdSlot) = heard.filterIsInstance<PendingAction>().filter { it.result.holder === slot }
    /**
     * Several tests call this only so that a started, resumed activity exists before they load.
     */
    private fun activity() = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun interstitialWithNoFillLeavesNoAdForTheExerciseScreens() {
        activity()
        // Keeps the interstitial object from before the load, to show that the load puts a new one
        // in its place.
        val asked = AdLandingLauncher.appLovinInterstitial
        AdLauncher.loadInterstitial()
        idle({ loads(AdSlot.INTERSTITIAL).isNotEmpty() })

        assertNotSame(asked, AdLandingLauncher.appLovinInterstitial)
        // One interstitial load result, and it is a failure.
        assertEquals(listOf(false), loads(AdSlot.INTERSTITIAL).map { it.result.success })
        assertFalse(canShow())
    }

    @Test
    fun withAPurchaseOnRecordNoAdIsLoadedAndTheRewardedAdFailsAtOnce() {
        BillingManager.initialize(app)
        // Gives the billing setup 300 ms of looper time before the purchase update arrives.
        idle(millis = 300)
        c_2.purchasesUpdated(listOf(Purchase(1, "token", false)))
        idle()
        activity()
        var failed = 0
        AdLauncher.loadInterstitial()
        // Counts onAdShowFailed calls. The consent callback is not used here.
        AdLauncher.loadAndShow(activity(), object : ConsentListener() {
            override fun onAdShowFailed() { failed++ }
            override fun onConsentChanged(consent: Boolean) {}
        })
        idle({ failed > 0 })

        assertEquals(1, failed)
        // One rewarded show result was posted: the failure itself.
        assertEquals(1, shows(AdSlot.REWARDED).size)
        idle(millis = 500)
        // After another half second there are still no load results for either slot: the recorded
        // purchase stopped both loads.
        assertTrue(loads(AdSlot.REWARDED).isEmpty() && loads(AdSlot.INTERSTITIAL).isEmpty())
    }

    @Test
    fun aLoadedAdGoesToTheHolderThatAskedAndShowingItUsesItUp() {
        val activity = activity()
        // Hands a successful interstitial straight to the launcher, as if a network had filled it.
        AdLandingLauncher.deliverResult(true, MaxInterstitialAd("unit", activity), AdSlot.INTERSTITIAL)
        idle({ loads(AdSlot.INTERSTITIAL).isNotEmpty() })
        assertTrue(canShow())
        // Only the slot that asked holds the ad. REWARDED stays not ready, and the AD grant stays
        // off.
        assertFalse(AdSlot.REWARDED.isAdReady)
        assertFalse(DeviceInfo.isGranted(DeviceInfo.Kind.AD))

        AdSlot.INTERSTITIAL.show(activity, null)
        idle({ shows(AdSlot.INTERSTITIAL).isNotEmpty() })
        assertTrue(shows(AdSlot.INTERSTITIAL).single().result.success)
        // Showing the ad used it up, so nothing is left to show.
        assertFalse(canShow())
    }

    @Test
    fun aNativeAdShownFromTheInterstitialSlotOpensARegisteredFullScreenWindowThatHoldsItsView() {
        val activity = activity()
        // A native holder with its view already bound, so the full-screen window has a view to
        // take over.
        val holder = NativeAdPresenter.NativeAdHolder("native").apply { bindAdView(MaxNativeAdView(null, activity)) }
        AdLandingLauncher.deliverResult(true, holder, AdSlot.INTERSTITIAL)
        idle({ loads(AdSlot.INTERSTITIAL).isNotEmpty() })
        AdSlot.INTERSTITIAL.show(activity, null)
        idle({ shows(AdSlot.INTERSTITIAL).isNotEmpty() })
        assertTrue(shows(AdSlot.INTERSTITIAL).single().result.success)

        // The show starts the full-screen window, and its intent names the class that was
        // launched.
        val window = shadowOf(app).nextStartedActivity
        // asSubclass throws if the launched window is not a FullInterNativeActivity.
        val windowClass = Class.forName(window.component!!.className).asSubclass(FullInterNativeActivity::class.java)
        // runCatching stops an error during create from ending the test; only the view's new
        // parent is checked.
        runCatching { Robolectric.buildActivity(windowClass, window).create() } // each window stops at a hidden colour
        assertTrue(holder.adView.parent is FullAdNativeRoot)
    }

    @Test
    fun theWaterfallTriesEachSourceInOrderAndReportsOnceAndALoadInFlightIsNotStartedTwice() {
        activity()
        // Queues three sources for the waterfall to try in turn.
        AdWaterfall.pendingAds.addAll(listOf(AdType.APP_OPEN, AdType.FACEBOOK_INTERSTITIAL, AdType.MAX_INTERSTITIAL))
        AdWaterfall.loadNext(AdSlot.SPLASH)
        idle({ loads(AdSlot.SPLASH).isNotEmpty() })
        // Log tags take the form AdWaterfall.method, and the part after the first dot names the
        // step.
        val tried = ShadowLog.getLogs().map { it.tag }.filter { it.startsWith("AdWaterfall") }.map { it.substringAfter('.') }
        // Two load attempts and one final failure report: one source's failure leads to the next
        // attempt, and only the last one reports.
        assertEquals(listOf("loadAppOpen", "loadInterstitial", "onAdLoadFailed"), tried)
        // One SPLASH result event, and it is a failure.
        assertEquals(listOf(false), loads(AdSlot.SPLASH).map { it.result.success })

        AdLauncher.loadInterstitial()
        // The second call comes while the first is still loading. The extra 300 ms idle shows it
        // starts nothing more.
        AdLauncher.loadInterstitial()
        idle({ loads(AdSlot.INTERSTITIAL).isNotEmpty() })
        idle(millis = 300)
        assertEquals(1, loads(AdSlot.INTERSTITIAL).size)
        // Once the first load has finished, a new call starts a fresh load.
        AdLauncher.loadInterstitial()
        idle({ loads(AdSlot.INTERSTITIAL).size > 1 })
        assertEquals(2, loads(AdSlot.INTERSTITIAL).size)
    }

    @Test
    fun aLoadOverTenSecondsOldIsStartedAnewAndItsLateResultLeavesTheNewWaterfallAlone() {
        activity()
        // The first request records lastRequestTime and creates maxInterstitialAd.
        AdWaterfall.loadWithCooldown(AdSlot.SPLASH)
        val first = AdWaterfall.maxInterstitialAd
        // Moving the request back 11 s puts it past the ten-second window, so the next call starts
        // over.
        AdWaterfall.lastRequestTime -= 11_000 // the check reads System.currentTimeMillis, which Robolectric leaves alone here
        AdWaterfall.loadWithCooldown(AdSlot.SPLASH)
        // Starting over creates a new ad object instead of waiting for the old one.
        assertNotSame(first, AdWaterfall.maxInterstitialAd)
        idle({ loads(AdSlot.SPLASH).isNotEmpty() })
        idle(millis = 300)
        val tried = ShadowLog.getLogs().map { it.tag }.filter { it.startsWith("AdWaterfall") }.map { it.substringAfter('.') }
        // Only one failure was logged and one SPLASH result posted, so the first request's late
        // result did not disturb the new waterfall.
        assertEquals(listOf("onAdLoadFailed"), tried)
        assertEquals(listOf(false), loads(AdSlot.SPLASH).map { it.result.success })
    }
}
