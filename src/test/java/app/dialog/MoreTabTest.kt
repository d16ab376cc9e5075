/*
 * Robolectric checks of the More tab's privacy row and rate button, and of RateDialog's star
 * handling. rate boots the app, shows the dialog on a new activity, taps the given star and checks
 * that it and every star before it are selected. It then advances the main looper 600 ms so the
 * dialog's delayed follow-up can run.
 */
package app.dialog

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.openai.gptchat.robot.chatbotpro.base.BaseApp
import com.openai.gptchat.robot.chatbotpro.ui.NewsActivity
import com.openai.gptchat.robot.chatbotpro.ui.fragment.MoreFragment
import host.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoreTabTest {

    private fun rate(stars: Int): RateDialog {
        AppStart.startApplication(BaseApp::class.java.name)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = RateDialog(activity)
        dialog.show()
        val views = listOf(dialog.binding.star1, dialog.binding.star2, dialog.binding.star3, dialog.binding.star4, dialog.binding.star5)
        // Stars count from 1, so tapping three stars selects views[2].
        views[stars - 1].performClick()
        // For 3 stars the expected list is true, true, true, false, false.
        assertEquals(List(5) { it < stars }, views.map { it.isSelected })
        // Lets work posted within 600 ms run. Each test then expects the dialog to be closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        return dialog
    }

    @Test
    fun thePrivacyRowOpensTheWebPageAndRateOpensTheStars() {
        AppStart.startApplication(BaseApp::class.java.name)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val more = MoreFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, more).commitNow()
        more.binding.privacyRow.performClick()
        // The privacy row opens NewsActivity.
        assertEquals(NewsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        more.binding.rateBtn.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is RateDialog)
    }

    @Test
    fun fewerThanFiveStarsAsksForFeedbackByMail() {
        // Three stars is below five, so the mail path runs.
        val dialog = rate(3)
        assertFalse(dialog.isShowing)
        assertNotNull(ShadowToast.getLatestToast()) // no mail app here
    }

    @Test
    fun fiveStarsGoToTheStorePage() {
        val dialog = rate(5)
        assertFalse(dialog.isShowing)
        // The store path shows no toast, unlike the mail path.
        assertNull(ShadowToast.getLatestToast())
    }
}
