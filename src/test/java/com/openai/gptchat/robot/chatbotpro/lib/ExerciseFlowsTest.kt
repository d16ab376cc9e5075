/*
 * Drives the exercise screens the way a user would: each activity is built from the intent its
 * predecessor started, then buttons are clicked or rows tapped while time moves in 15 ms frames.
 * The eye flow goes from the list to a description page and on to the prepare and exercise
 * screens. The walk flow counts a minute and opens the end page with kind 1. The last test opens
 * the end page for each of three kinds and checks its picture. Pausing the Choreographer before
 * each test makes frames come only when frames() moves the clock.
 */
package com.openai.gptchat.robot.chatbotpro.lib

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.openai.gptchat.robot.chatbotpro.lib.adater.SightDescActivity
import com.openai.gptchat.robot.chatbotpro.lib.base.WalkPrepareActivity
import com.openai.gptchat.robot.chatbotpro.lib.bill.SightListActivity
import com.openai.gptchat.robot.chatbotpro.lib.bill.WalkExcActivity
import com.openai.gptchat.robot.chatbotpro.lib.db.CadWellEndActivity
import com.openai.gptchat.robot.chatbotpro.lib.db.SightExeActivity
import com.openai.gptchat.robot.chatbotpro.lib.permission.SightPrepareActivity
import com.openai.gptchat.robot.chatbotpro.lib.ui.fragment.WalkUserGotActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

// Each flow starts by explicit intent and is followed screen by screen, to its end page or to the hidden string
// (a decoder call on "") that stops it at run time; where one stops is noted, and only what comes before is checked.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExerciseFlowsTest {
    /**
     * The application Robolectric made for the test, used to build the explicit intents that start
     * each flow.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    /**
     * Pops the next intent the activity started, so each call consumes one start. It fails unless
     * the intent names the expected screen, then hands it on so that screen can be built.
     */
    private fun started(from: Activity, screen: Class<*>): Intent {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent?.component?.className)
        return intent
    }

    // Frames come as the clock moves on (ShadowChoreographer paused), one frame delay at a time.
    private fun frames(millis: Long) = repeat((millis / 15).toInt()) {
        // Integer division drops the remainder: frames(100) runs 6 steps, 90 ms of clock, and
        // frames(50) runs 3 steps, 45 ms.
        ShadowSystemClock.advanceBy(Duration.ofMillis(15))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun eyeListOpensAPageDescriptionAndThePreparedExercises() {
        val list = Robolectric.buildActivity(SightListActivity::class.java, Intent(app, SightListActivity::class.java)).setup().get()
        // Gives the list frames to lay out its rows, so findViewHolderForAdapterPosition finds the
        // third one.
        frames(100)
        val rows = list.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(6, rows.adapter!!.itemCount)
        val item = rows.findViewHolderForAdapterPosition(2)!!.itemView // a tap on the third row
        // The tap lands at the row's centre, in the RecyclerView's own coordinates, which are also
        // the ones left and top use.
        val (x, y) = item.left + item.width / 2f to item.top + item.height / 2f
        val down = SystemClock.uptimeMillis()
        // A real down and up, 45 ms apart, goes through the RecyclerView's touch handling rather
        // than a performClick on the row.
        rows.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        frames(50)
        rows.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        // Runs whatever the touch posted before the started intent is read.
        ShadowLooper.idleMainLooper()
        val desc = Robolectric.buildActivity(SightDescActivity::class.java, started(list, SightDescActivity::class.java))
        // Stops at a hidden string: getSystemService("") (SightDescActivity.java:154) leaves windowManager null for :205.
        runCatching { desc.setup() }
        // The description page keeps the tapped position, 2 for the third row, and sets it before
        // its setup stops.
        assertEquals(2, desc.get().index)

        list.findViewById<View>(R.id.tv_start).performClick()
        val prepare = Robolectric.buildActivity(SightPrepareActivity::class.java, started(list, SightPrepareActivity::class.java)).setup().get()
        prepare.findViewById<View>(R.id.tv_start).performClick()
        // The prepare screen finishes itself as it starts the exercise.
        assertTrue(prepare.isFinishing)
        val exe = Robolectric.buildActivity(SightExeActivity::class.java, started(prepare, SightExeActivity::class.java))
        // Stops at a hidden string: SystemUtils.getRingVolume's getSystemService("") (SystemUtils.kt:26), from
        // SightExeActivity.java:115; its views are set up by then, after its content view.
        runCatching { exe.setup() }
        assertTrue(exe.get().findViewById<View>(R.id.iv_close).hasOnClickListeners())
    }

    @Test
    fun walkCountsAMinuteThenOpensTheWalkEndPage() {
        val user = Robolectric.buildActivity(WalkUserGotActivity::class.java, Intent(app, WalkUserGotActivity::class.java)).setup().get()
        user.findViewById<View>(R.id.tv_learn).performClick()
        val prepare = Robolectric.buildActivity(WalkPrepareActivity::class.java, started(user, WalkPrepareActivity::class.java)).setup().get()
        prepare.findViewById<View>(R.id.tv_start).performClick()
        val exc = Robolectric.buildActivity(WalkExcActivity::class.java, started(prepare, WalkExcActivity::class.java)).setup().get()
        // 30,500 ms gives 2033 frames, 30,495 ms of clock, so the status reads 30 and no end page
        // has started yet.
        frames(30_500)
        assertEquals("30", exc.findViewById<TextView>(R.id.tv_status).text.toString())
        assertNull(shadowOf(exc).nextStartedActivity)
        // At 60 s it opens the end page, then stops at a hidden string: its finish() (WalkExcActivity.java:252) asks
        // TimeUtils2.isKeyguardLocked, whose getSystemService("") gives null (TimeUtils2.kt:30).
        runCatching { frames(30_000) }
        // The further 30,000 ms (2000 frames) completes the minute. The end page was started
        // before the stop, so its intent is still there to read.
        val intent = started(exc, CadWellEndActivity::class.java)
        // Kind 1 is the walk's end page, which the last test pairs with img_bg_walk_noti.
        assertEquals(1, intent.getIntExtra(CadWellEndActivity.KIND_EXTRA_KEY, -1))
        val end = Robolectric.buildActivity(CadWellEndActivity::class.java, intent).setup().get()
        // The done button finishes the end page.
        end.findViewById<View>(R.id.tv_done).performClick()
        assertTrue(end.isFinishing)
    }

    @Test
    fun endPageShowsThePictureOfItsKind() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each drawable's index in this list is the kind passed to startEndPage: 0 for drink, 1
        // for walk, 2 for eye.
        listOf(R.drawable.img_bg_drink_noti, R.drawable.img_bg_walk_noti, R.drawable.img_bg_eye_noti).forEachIndexed { kind, picture ->
            CadWellEndActivity.startEndPage(host, kind)
            val end = Robolectric.buildActivity(CadWellEndActivity::class.java, started(host, CadWellEndActivity::class.java)).setup().get()
            // createdFromResId tells which resource the image view's drawable was loaded from.
            assertEquals(picture, shadowOf(end.findViewById<ImageView>(R.id.img).drawable).createdFromResId)
        }
    }
}
