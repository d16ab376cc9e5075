package ads.interstitial

import android.util.Patterns

object MiscUtils {

    /** The value brought into [min, max) by whole turns of the range. */
    fun wrapAngle(value: Float, min: Float, max: Float): Float {
        val range = max - min
        return min + ((value - min) % range + range) % range
    }

    fun isValidUrl(url: String): Boolean = Patterns.WEB_URL.matcher(url).matches()
}
