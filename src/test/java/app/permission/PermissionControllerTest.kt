/*
 * Checks that a PermissionController for the draw-over-other-apps permission asks through a dialog
 * while the app lacks that permission, and that one answer settles it. A click on the dialog's
 * verify button ends the handling and reports true to the callback. It then starts the tip screen,
 * followed by the overlay-permission settings. When overlays are already allowed, request() does
 * nothing at all. The controller is built on a set-up activity, and request() comes before
 * isHandling() is read.
 */
package app.permission

import android.app.Application
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.openai.gptchat.robot.chatbotpro.base.BaseApp
import com.openai.gptchat.robot.chatbotpro.ui.TipActivity
import host.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionControllerTest {

    @Test
    fun theDisplayPermissionIsAskedOnceAndLeadsToTheSettingsWithTheTipOverThem() {
        // startApplication returns rather than throws whatever BaseApp's onCreate raises, so the
        // test goes on either way.
        AppStart.startApplication(BaseApp::class.java.name)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val answers = mutableListOf<Boolean>()
        val controller = PermissionController(activity, PermissionType.DISPLAY)
        controller.setCallback { answers.add(it) }

        controller.request()
        assertTrue(controller.isHandling())
        // The controller's question is taken as the most recent dialog Robolectric saw shown.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<android.view.View>(com.openai.gptchat.robot.chatbotpro.R.id.verifyBtn).performClick()
        assertFalse(controller.isHandling())
        assertEquals(listOf(true), answers)
        // nextStartedActivity takes intents off in start order, so the tip screen is read first
        // and the settings intent second.
        assertEquals(TipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivity.action)

        // A second request after the answer starts no new handling, so the question is not asked
        // again.
        controller.request()
        assertFalse(controller.isHandling())
    }

    @Test
    fun nothingIsAskedOnceTheAppMayDrawOverOthers() {
        // With overlays allowed through the shadow settings, request() neither starts handling nor
        // opens any screen.
        ShadowSettings.setCanDrawOverlays(true)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val controller = PermissionController(activity, PermissionType.DISPLAY)
        controller.request()
        assertFalse(controller.isHandling())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
