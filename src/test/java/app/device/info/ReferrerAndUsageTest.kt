/*
 * Two Robolectric checks. In the first, bootstrap fetches the install referrer from a fake Play
 * Store service and the referrer ends up at the end of the ConfigStore name. In the second, the
 * usage timer writes the seconds of use to SessionTracker after 30 minutes pass on its own looper.
 */
package app.device.info

import android.app.Application
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import ads.interstitial.ConfigStore
import ads.interstitial.UsageTimer
import app.ads.fullscreen.SessionTracker
import app.ads.loader.AppBootstrap
import com.appkit.core.common.app.util3.Tasks
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.openai.gptchat.robot.chatbotpro.base.BaseApp
import com.openai.gptchat.robot.chatbotpro.base.InitCallback
import host.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferrerAndUsageTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startApp() {
        AppStart.startApplication(BaseApp::class.java.name)
    }

    @Test
    fun theInstallReferrerFromThePlayStoreIsKeptInTheConfigStore() {
        // The package and service names that the install referrer client binds to.
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val packages = shadowOf(app.packageManager)
        packages.installPackage(PackageInfo().apply {
            packageName = store.packageName
            // The referrer client checks the store's version before binding, and this high value
            // lets that check pass.
            longVersionCode = 90_000_000
            applicationInfo = ApplicationInfo().apply { packageName = store.packageName }
        })
        packages.addServiceIfNotPresent(store)
        // The bind action the client resolves. Without this filter, no service is found.
        packages.addIntentFilterForService(store, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        // Binding to the store returns this stub. Its overridden c answers with a Bundle whose
        // install_referrer value the client reads.
        shadowOf(app).setComponentNameAndServiceForBindService(store, object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle) = Bundle().apply { putString("install_referrer", "utm_source=store&utm_medium=organic") }
        })

        AppBootstrap.start(app, InitCallback())
        // Runs the posted binding and referrer callbacks before the assertion.
        shadowOf(Looper.getMainLooper()).idle()

        // The referrer must come last in the stored name.
        assertTrue(ConfigStore.getInstance(app).name.endsWith("utm_source=store&utm_medium=organic"))
    }

    @Test
    fun theUsageTimerRecordsTheAppsUseEveryHalfHour() {
        // Starts the task threads, including the one that runs the timer's looper.
        Tasks.start()
        val timer = UsageTimer.instance
        // Moves only the timer thread's looper forward 30 minutes, which fires its half-hour tick.
        shadowOf(timer.timerThread.looper).idleFor(Duration.ofMinutes(30))

        val seconds = SessionTracker.getSharedInstance(app).recordTime
        assertTrue(seconds > 0)
        // The recorded seconds equal the timer's millisecond total divided by 1000.
        assertEquals(timer.totalTime / 1000, seconds)
        assertEquals(Duration.ofMinutes(30).toMillis(), timer.sessionTime) // counted from this start
    }
}
