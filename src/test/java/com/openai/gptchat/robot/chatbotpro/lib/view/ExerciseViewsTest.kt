package com.openai.gptchat.robot.chatbotpro.lib.view

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.openai.gptchat.robot.chatbotpro.lib.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

// The views are drawn for real (native graphics) on 100 x 100 bitmaps, and read back pixel by pixel.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExerciseViewsTest {
    private val red = Color.RED
    private val blue = Color.BLUE
    private val none = Color.TRANSPARENT

    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    private fun attrs(vararg pairs: Pair<Int, String>) =
        Robolectric.buildAttributeSet().apply { pairs.forEach { addAttribute(it.first, it.second) } }.build()

    private fun draw(view: View, width: Int = 100): Bitmap {
        view.layout(0, 0, width, 100)
        return Bitmap.createBitmap(width, 100, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    private fun Bitmap.at(vararg points: Pair<Int, Int>) = points.map { getPixel(it.first, it.second) }

    // Red progress over a blue background, 10 px wide: the ring's middle is 45 px from the centre.
    private fun circle(style: String, vararg more: Pair<Int, String>) = CircleProgressBar(RuntimeEnvironment.getApplication(), attrs(
        R.attr.progress_style to style, R.attr.progress_stroke_width to "10px", R.attr.progress_start_color to "#ffff0000",
        R.attr.progress_end_color to "#ffff0000", R.attr.progress_background_color to "#ff0000ff", *more))

    @Test
    fun circleFillsClockwiseFromTheTopInProportionToProgressOverMax() {
        val bar = circle("solid_line")
        bar.setMax(60)
        // on the ring at 0° (right), 45°, 135° and 225° clockwise from the right
        val points = arrayOf(95 to 50, 82 to 82, 18 to 82, 18 to 18)
        bar.setProgress(0)
        assertEquals(listOf(blue, blue, blue, blue), draw(bar).at(*points))
        bar.setProgress(30)
        assertEquals(listOf(red, red, blue, blue), draw(bar).at(*points))
        bar.setProgress(45)
        assertEquals(listOf(red, red, red, blue), draw(bar).at(*points))
        bar.setProgress(60)
        assertEquals(listOf(red, red, red, red), draw(bar).at(*points))
    }

    @Test
    fun circleStyleStartDegreeAndBackgroundAttributesShapeTheDrawing() {
        // solid is a pie: its centre is filled; solid_line leaves it empty
        val pie = circle("solid")
        pie.setProgress(100)
        assertEquals(listOf(red, red), draw(pie).at(50 to 50, 10 to 50))
        // from 90° (the bottom) half the progress covers the left half
        val arc = circle("solid_line", R.attr.progress_start_degree to "90")
        arc.setProgress(50)
        assertEquals(listOf(none, red, blue), draw(arc).at(50 to 50, 5 to 50, 95 to 50))
        // line: line_count ticks of line_width, from the top; the first half in progress colour, none between them
        val ticks = circle("line", R.attr.line_count to "4", R.attr.line_width to "20px")
        ticks.setProgress(50)
        assertEquals(listOf(red, red, blue, blue, none), draw(ticks).at(50 to 15, 85 to 50, 50 to 85, 15 to 50, 75 to 75))
        // a see-through progress shows the background under it unless that is drawn only outside the progress
        val over = circle("solid_line", R.attr.progress_start_color to "#80ff0000", R.attr.progress_end_color to "#80ff0000")
        val outside = circle("solid_line", R.attr.progress_start_color to "#80ff0000", R.attr.progress_end_color to "#80ff0000",
            R.attr.drawBackgroundOutsideProgress to "true")
        over.setProgress(50)
        outside.setProgress(50)
        assertEquals(true, Color.blue(draw(over).getPixel(95, 50)) > 0)
        assertEquals(0, Color.blue(draw(outside).getPixel(95, 50)))
    }

    // Blue water under a green second wave, over white, waves 2 px high.
    private fun water(shape: String, vararg more: Pair<Int, String>) = WaterWaveView(RuntimeEnvironment.getApplication(), attrs(
        R.attr.showShape to shape, R.attr.wave1Color to "#ff0000ff", R.attr.wave2Color to "#ff00ff00",
        R.attr.waveBgColor to "#ffffffff", R.attr.wave1Height to "2px", R.attr.wave2Height to "2px", *more))

    @Test
    fun waterStandsAtItsLevelTimesTheLevelRatioOfTheShape() {
        val view = water("rect")
        view.setProgress(50)
        assertEquals(listOf(blue, Color.WHITE), draw(view).at(50 to 70, 50 to 30))
        view.setLevelRatio(0.5f)
        assertEquals(listOf(blue, Color.WHITE), draw(view).at(50 to 90, 50 to 65))
        assertEquals(listOf(blue), draw(water("rect", R.attr.precent to "0.8")).at(50 to 30))
    }

    @Test
    fun waterIsClippedToItsShapeAndBordered() {
        val circle = water("circle")
        circle.setProgress(100)
        assertEquals(listOf(none, blue), draw(circle).at(3 to 97, 50 to 97))
        val square = water("square")
        square.setProgress(100)
        assertEquals(listOf(none, blue), draw(square, 140).at(10 to 97, 30 to 97))
        val bordered = water("rect", R.attr.borderWidth to "4px", R.attr.borderColor to "#ffff0000")
        bordered.setProgress(100)
        assertEquals(listOf(red, blue), draw(bordered).at(1 to 97, 10 to 90))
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
        assertEquals(listOf(blue), draw(view).at(50 to 25))
        heard.clear()
        view.animateLevelTo(0.2f, 1000)
        frames(300)
        view.release()
        frames(1000)
        assertEquals(listOf("start", "progress", "cancel"), heard)
    }
}
