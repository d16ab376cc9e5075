/*
 * Tests two custom drawing views by laying each one out, drawing it and reading back the shadow
 * canvas's history of arcs and paths. For CircleProgressBar it checks the background ring and the
 * progress arc's start and sweep at several progress values. For WaterWaveView it checks the
 * listener calls of its level animation, where the front wave sits once the animation ends, and
 * cancellation by release. Views are built from attribute sets assembled in code.
 */
package com.openai.gptchat.robot.chatbotpro.lib.view

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.openai.gptchat.robot.chatbotpro.lib.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLegacyCanvas
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPath
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

// The views draw on 100 x 100 canvases, whose drawing calls are read back.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExerciseViewsTest {
    /**
     * Named so the asserts read as the colours set in the attribute strings below.
     */
    private val red = Color.RED
    private val blue = Color.BLUE

    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    /**
     * Builds an AttributeSet from attribute ids and string values, as a layout file would supply
     * them.
     */
    private fun attrs(vararg pairs: Pair<Int, String>) =
        Robolectric.buildAttributeSet().apply { pairs.forEach { addAttribute(it.first, it.second) } }.build()

    /**
     * Lays the view out at the given width and a fixed height of 100, so sizes taken from its
     * bounds are known, then returns the shadow that recorded the drawing calls.
     */
    private fun draw(view: View, width: Int = 100): ShadowLegacyCanvas {
        view.layout(0, 0, width, 100)
        val canvas = Canvas(Bitmap.createBitmap(width, 100, Bitmap.Config.ARGB_8888))
        view.draw(canvas)
        return Shadow.extract(canvas)
    }

    // Red progress over a blue background, 10 px wide.
    private fun circle() = CircleProgressBar(RuntimeEnvironment.getApplication(), attrs(
        R.attr.progress_style to "solid_line", R.attr.progress_stroke_width to "10px", R.attr.progress_start_color to "#ffff0000",
        R.attr.progress_end_color to "#ffff0000", R.attr.progress_background_color to "#ff0000ff"))

    /** Each arc drawn: start angle, sweep and colour (red where the paint holds the progress gradient). */
    private fun ShadowLegacyCanvas.arcs() = (0 until arcPaintHistoryCount).map { getDrawnArc(it) }
        .map { Triple(it.startAngle, it.sweepAngle, if (it.paint.shader != null) red else it.paint.color) }

    @Test
    fun circleFillsClockwiseFromTheTopInProportionToProgressOverMax() {
        val bar = circle()
        bar.setMax(60)
        bar.setProgress(0)
        // With max 60 the sweep is progress / 60 × 360: 0 gives 0°, 45 gives 270° and 60 gives
        // 360°. The full blue ring is drawn first from 0°, and the red arc after it from −90°, the
        // top.
        assertEquals(listOf(Triple(0f, 360f, blue), Triple(-90f, 0f, red)), draw(bar).arcs())
        bar.setProgress(45)
        assertEquals(listOf(Triple(0f, 360f, blue), Triple(-90f, 270f, red)), draw(bar).arcs())
        bar.setProgress(60)
        // At full progress only the last arc, the red one covering the whole circle, is checked.
        assertEquals(Triple(-90f, 360f, red), draw(bar).arcs().last())
    }

    // Blue water under a green second wave, over white, waves 2 px high.
    private fun water() = WaterWaveView(RuntimeEnvironment.getApplication(), attrs(
        R.attr.showShape to "rect", R.attr.wave1Color to "#ff0000ff", R.attr.wave2Color to "#ff00ff00",
        R.attr.waveBgColor to "#ffffffff", R.attr.wave1Height to "2px", R.attr.wave2Height to "2px"))

    /** Where the front wave's surface lies: its highest and lowest points above the bottom. */
    private fun ShadowLegacyCanvas.surface(): ClosedFloatingPointRange<Float> {
        // The last path drawn is taken as the front wave, and its paint must be the blue wave1
        // colour, so a change in drawing order fails here first.
        assertEquals(blue, getDrawnPathPaint(pathPaintHistoryCount - 1).color)
        // Points at y 99 or lower down lie on the view's bottom edge and are dropped, so only the
        // wave's surface remains.
        val ys = Shadow.extract<ShadowPath>(getDrawnPath(pathPaintHistoryCount - 1)).points.map { it.y }.filter { it < 99f }
        return ys.min()..ys.max()
    }

    private fun assertSurfaceAt(y: Float, canvas: ShadowLegacyCanvas) {
        val surface = canvas.surface()
        // The surface must lie within 2.01 of y either way, which covers the 2 px wave height with
        // slack for rounding. At level 0.8 of 100 px, y is 20.
        assertTrue("$surface", surface.start >= y - 2.01f && surface.endInclusive <= y + 2.01f)
    }

    @Test
    fun levelAnimationTellsItsListenerAndReleaseCancelsIt() {
        val view = water()
        val heard = mutableListOf<String>()
        view.setWaveListener(object : WaterWaveView.WaveListener {
            override fun onStart() { heard += "start" }
            // Progress may come on every frame, so a run of progress calls is recorded once.
            override fun onProgress() { if (heard.last() != "progress") heard += "progress" }
            override fun onFinish() { heard += "finish" }
            override fun onCancel() { heard += "cancel" }
        })
        // Whole 15 ms frames with the remainder dropped: 500 ms gives 33 frames, 495 ms.
        fun frames(millis: Long) = repeat((millis / 15).toInt()) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(15))
            ShadowLooper.idleMainLooper()
        }
        view.animateLevelTo(0.8f, 1000)
        // After 495 ms of the 1000 ms animation it has started and reported progress but not
        // finished; the next 600 ms carry it past its end.
        frames(500)
        assertEquals(listOf("start", "progress"), heard)
        frames(600)
        assertEquals(listOf("start", "progress", "finish"), heard)
        assertSurfaceAt(20f, draw(view))
        heard.clear()
        // A second animation toward 0.2 is cut off by release after 300 ms; the following second
        // of frames brings cancel and no finish.
        view.animateLevelTo(0.2f, 1000)
        frames(300)
        view.release()
        frames(1000)
        assertEquals(listOf("start", "progress", "cancel"), heard)
    }
}
