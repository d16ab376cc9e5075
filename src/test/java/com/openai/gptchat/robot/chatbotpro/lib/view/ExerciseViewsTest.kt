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
    private val red = Color.RED
    private val blue = Color.BLUE

    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    private fun attrs(vararg pairs: Pair<Int, String>) =
        Robolectric.buildAttributeSet().apply { pairs.forEach { addAttribute(it.first, it.second) } }.build()

    private fun draw(view: View, width: Int = 100): ShadowLegacyCanvas {
        view.layout(0, 0, width, 100)
        val canvas = Canvas(Bitmap.createBitmap(width, 100, Bitmap.Config.ARGB_8888))
        view.draw(canvas)
        return Shadow.extract(canvas)
    }

    // Red progress over a blue background, 10 px wide.
    private fun circle(style: String, vararg more: Pair<Int, String>) = CircleProgressBar(RuntimeEnvironment.getApplication(), attrs(
        R.attr.progress_style to style, R.attr.progress_stroke_width to "10px", R.attr.progress_start_color to "#ffff0000",
        R.attr.progress_end_color to "#ffff0000", R.attr.progress_background_color to "#ff0000ff", *more))

    /** Each arc drawn: start angle, sweep and colour (red where the paint holds the progress gradient). */
    private fun ShadowLegacyCanvas.arcs() = (0 until arcPaintHistoryCount).map { getDrawnArc(it) }
        .map { Triple(it.startAngle, it.sweepAngle, if (it.paint.shader != null) red else it.paint.color) }

    @Test
    fun circleFillsClockwiseFromTheTopInProportionToProgressOverMax() {
        val bar = circle("solid_line")
        bar.setMax(60)
        bar.setProgress(0)
        assertEquals(listOf(Triple(0f, 360f, blue), Triple(-90f, 0f, red)), draw(bar).arcs())
        bar.setProgress(45)
        assertEquals(listOf(Triple(0f, 360f, blue), Triple(-90f, 270f, red)), draw(bar).arcs())
        bar.setProgress(60)
        assertEquals(Triple(-90f, 360f, red), draw(bar).arcs().last())
    }

    @Test
    fun circleStyleStartDegreeAndBackgroundAttributesShapeTheDrawing() {
        // solid is a pie, solid_line an arc round the ring inside the view
        val pie = draw(circle("solid").apply { setProgress(100) })
        assertTrue(pie.getDrawnArc(1).useCenter)
        val arc = draw(circle("solid_line", R.attr.progress_start_degree to "90").apply { setProgress(50) })
        assertEquals(false, arc.getDrawnArc(1).useCenter)
        assertEquals(Triple(90f, 180f, red), arc.arcs().last())
        assertEquals(90f, arc.getDrawnArc(1).oval.width())
        // line: line_count ticks of line_width from the top, the first half in the progress colour
        val ticks = draw(circle("line", R.attr.line_count to "4", R.attr.line_width to "20px").apply { setProgress(50) })
        val lines = (0 until ticks.linePaintHistoryCount).map { ticks.getDrawnLine(it) }
        assertEquals(listOf(red, red, blue, blue), lines.map { if (it.paint.shader != null) red else it.paint.color })
        assertEquals(20f, lines[0].startY - lines[0].stopY, 0.01f) // the first tick points up
        // the background drawn only outside the progress
        val outside = draw(circle("solid_line", R.attr.drawBackgroundOutsideProgress to "true").apply { setProgress(25) })
        assertEquals(listOf(Triple(0f, 270f, blue), Triple(-90f, 90f, red)), outside.arcs())
    }

    // Blue water under a green second wave, over white, waves 2 px high.
    private fun water(shape: String, vararg more: Pair<Int, String>) = WaterWaveView(RuntimeEnvironment.getApplication(), attrs(
        R.attr.showShape to shape, R.attr.wave1Color to "#ff0000ff", R.attr.wave2Color to "#ff00ff00",
        R.attr.waveBgColor to "#ffffffff", R.attr.wave1Height to "2px", R.attr.wave2Height to "2px", *more))

    /** Where the front wave's surface lies: its highest and lowest points above the bottom. */
    private fun ShadowLegacyCanvas.surface(): ClosedFloatingPointRange<Float> {
        assertEquals(blue, getDrawnPathPaint(pathPaintHistoryCount - 1).color)
        val ys = Shadow.extract<ShadowPath>(getDrawnPath(pathPaintHistoryCount - 1)).points.map { it.y }.filter { it < 99f }
        return ys.min()..ys.max()
    }

    private fun assertSurfaceAt(y: Float, canvas: ShadowLegacyCanvas) {
        val surface = canvas.surface()
        assertTrue("$surface", surface.start >= y - 2.01f && surface.endInclusive <= y + 2.01f)
    }

    @Test
    fun waterStandsAtItsLevelTimesTheLevelRatioOfTheShape() {
        val view = water("rect")
        view.setProgress(50)
        assertSurfaceAt(50f, draw(view))
        view.setLevelRatio(0.5f)
        assertSurfaceAt(75f, draw(view))
        assertSurfaceAt(20f, draw(water("rect", R.attr.precent to "0.8")))
    }

    /** How far the front wave reaches sideways. */
    private fun ShadowLegacyCanvas.waterSpan() =
        Shadow.extract<ShadowPath>(getDrawnPath(pathPaintHistoryCount - 1)).points.map { it.x }.let { listOf(it.min(), it.max()) }

    @Test
    fun waterFillsItsShapeAndIsBordered() {
        val circle = draw(water("circle", R.attr.borderWidth to "4px", R.attr.borderColor to "#ffff0000").apply { setProgress(100) })
        assertEquals(1, circle.ovalPaintHistoryCount)
        assertEquals(listOf(red, 2f, 98f), circle.getDrawnOval(0).let { listOf(it.paint.color, it.oval.left, it.oval.right) })
        assertEquals(listOf(20f, 120f), draw(water("square").apply { setProgress(100) }, 140).waterSpan())
        val bordered = draw(water("rect", R.attr.borderWidth to "4px").apply { setProgress(100) }, 140)
        assertEquals(listOf(0f, 140f), bordered.waterSpan())
        assertEquals(0, bordered.ovalPaintHistoryCount)
    }

    @Test
    fun levelAnimationTellsItsListenerAndReleaseCancelsIt() {
        val view = water("rect")
        val heard = mutableListOf<String>()
        view.setWaveListener(object : WaterWaveView.WaveListener {
            override fun onStart() { heard += "start" }
            override fun onProgress() { if (heard.last() != "progress") heard += "progress" }
            override fun onFinish() { heard += "finish" }
            override fun onCancel() { heard += "cancel" }
        })
        fun frames(millis: Long) = repeat((millis / 15).toInt()) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(15))
            ShadowLooper.idleMainLooper()
        }
        view.animateLevelTo(0.8f, 1000)
        frames(500)
        assertEquals(listOf("start", "progress"), heard)
        frames(600)
        assertEquals(listOf("start", "progress", "finish"), heard)
        assertSurfaceAt(20f, draw(view))
        heard.clear()
        view.animateLevelTo(0.2f, 1000)
        frames(300)
        view.release()
        frames(1000)
        assertEquals(listOf("start", "progress", "cancel"), heard)
    }
}
