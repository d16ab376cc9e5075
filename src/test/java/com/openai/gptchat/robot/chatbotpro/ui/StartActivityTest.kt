package com.openai.gptchat.robot.chatbotpro.ui

import android.app.Application
import android.content.Intent
import ads.interstitial.SessionConfig
import com.openai.gptchat.robot.chatbotpro.base.BaseApp
import host.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    @Test
    fun splashWaitsForItsAdThenOpensTheMainScreen() {
        AppStart.startApplication(BaseApp::class.java.name)
        SessionConfig.getInstance(RuntimeEnvironment.getApplication()).yearlyTime = 1
        val splash = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        var started: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(50)
            started = shadowOf(splash).nextStartedActivity
        }
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
