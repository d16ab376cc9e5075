/*
 * Converts sizes based on screen width and reports that width.
 */
package app.util3

import android.content.res.Resources

object DisplayUtil
{
    val instance get() = this

    fun dpToPx(dp: Float): Int {
        // Scale is width over 360: on a 1080 px wide screen, 10 dp gives 30 px after rounding.
        val scale = Resources.getSystem().displayMetrics.widthPixels.toFloat() / 360.0f
        return (dp * scale + 0.5f).toInt()
    }

    fun screenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }
}
