/*
 * Stateless helpers for trimming a line ending, reading an installed package's APK path, getting a
 * month number, comparing characters, formatting decimals and a piecewise interpolation; no method
 * calls another or shares state.
 */
package ads.display

import android.content.Context
import app.utils.StringTable
import java.text.DecimalFormat
import java.util.Calendar

/**
 * String utility functions. Contains string trimming and comparison,
 * number formatting, and app info functions.
 */
object AppInfoHelper {

    fun trimTrailingNewline(value: String): String {
        if (value.length < 2) return ""
        var length = value.length - 1
        val out = value.substring(0, length)
        // Only a trailing "\n" triggers the second check, so "ab\r\n" loses both line-ending
        // characters and becomes "ab".
        if (value[length] == '\n') {
            length--
            if (out[length] == '\r') {
                return out.substring(0, length)
            }
        }
        return out
    }

    fun getApkPath(context: Context, packageName: String): String {
        return try {
            val pm = context.packageManager
            // A missing package throws, and the catch turns that into an empty string.
            val appInfo = pm.getApplicationInfo(packageName, 0)
            appInfo.sourceDir ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun getMonthOffset(timeMs: Long): Int {
        val cal = Calendar.getInstance()
        cal.timeInMillis = timeMs
        // Calendar.MONTH is zero-based and read in the default time zone, so adding one gives 1 to
        // 12.
        return cal.get(Calendar.MONTH) + 1
    }

    fun firstMismatchIndex(oldValue: String, newValue: String): Int {
        if (oldValue.length == 0 || newValue.length == 0) return -1
        for (i in 0 until oldValue.length) {
            val c = oldValue[i]
            // Returns the first position whose character occurs nowhere in newValue; order and
            // counts are ignored, so ("abd", "bca") gives 2 and ("aab", "ba") gives -1.
            if (newValue.indexOf(c) < 0) return i
        }
        return -1
    }

    fun formatDecimal(value: Double): String {
        return DecimalFormat(StringTable.TextDecoder.decode("")).format(value)
    }

    fun clampLerp(left: Float, right: Float, ratio: Float): Float {
        var t = ratio
        // Ratio is shifted by one at most once, which maps any value in [-1, 2] into [0, 1].
        if (t < 0) t += 1F
        if (t > 1) t -= 1F
        return when {
            // The range of t is split at sixths: with left 0 and right 1, t 0.1 gives 0.6, t 0.3
            // gives 1, t 0.6 gives 0.4 and t 0.8 gives 0.
            6 * t < 1     -> left + (right - left) * 6 * t
            2 * t < 1     -> right
            3 * t < 2     -> left + (right - left) * (2F / 3 - t) * 6
            else          -> left
        }
    }
}
