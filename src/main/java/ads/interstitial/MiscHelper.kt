/*
 * Instance helpers that read the screen width through the window manager, match a value against
 * three decoded prefixes, draw a uniform random float in a range, and URL-decode text, returning
 * an empty string on any failure.
 */
package ads.interstitial

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import app.utils.StringTable
import java.net.URLDecoder

class MiscHelper {

    fun screenWidth(context: Context): Int {
        val metrics = DisplayMetrics()
        val wm = context.getSystemService(StringTable.decode(""))
            ?: throw NullPointerException(StringTable.decode(""))
        val windowManager = wm as WindowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }

    fun hasKnownPrefix(value: String): Boolean {
        // Passing false for ignoreCase makes each prefix match case-sensitive.
        return value.startsWith(StringTable.decode(""), false) ||
                value.startsWith(StringTable.decode(""), false) ||
                value.startsWith(StringTable.decode(""), false)
    }

    fun randomBetween(min: Float, max: Float): Float {
        // Math.random is in [0, 1), so the result is in [min, max); for min 2, max 4 and a draw of
        // 0.5 it is 3.
        return min + (Math.random().toFloat() * (max - min))
    }

    fun urlDecode(encoded: String, charset: String): String {
        return try {
            URLDecoder.decode(encoded, charset)
        } catch (e: Exception) {
            ""
        }
    }
}
