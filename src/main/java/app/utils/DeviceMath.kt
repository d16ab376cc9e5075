/*
 * Stateless helpers for number formatting, screen and location checks, and simple arithmetic.
 * Formatting uses Locale.US, so the output never uses a locale's own digits or separators.
 */
package app.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.location.LocationManager
import java.util.Locale
import kotlin.math.abs
import kotlin.math.log10

object DeviceMath {

    /**
     * Pads with zeros to four characters: 7 gives "0007" and -7 gives "-007", and longer values
     * are not cut.
     */
    fun formatCode(code: Int): String = String.format(Locale.US, "%04d", code)

    /** A value kept in hundredths, as a decimal. */
    fun formatScaled(value: Long): String = String.format(Locale.US, "%.2f", value / 100.0)

    fun isLandscape(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    fun isLocationEnabled(context: Context): Boolean {
        // A missing location service counts as disabled instead of throwing.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /** dp to pixels on this screen. */
    fun scaleValue(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * fraction is not clamped: a fraction of 1.5 between 0 and 10 gives 15.
     */
    fun lerp(fraction: Float, start: Float, end: Float): Float = start + (end - start) * fraction

    /** The order of magnitude of the distance between two values. */
    fun distanceBucket(a: Double, b: Double): Int = log10(abs(a - b) + 1).toInt()
}
