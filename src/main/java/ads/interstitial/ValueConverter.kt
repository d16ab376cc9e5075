/*
 * Converts dp to pixels, left-pads strings, parses integers with a default, and tests whether two
 * code points are both control characters.
 */
package ads.interstitial

import android.content.Context

internal object ValueConverter {

    fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds positive values to the nearest pixel, so 3 dp at
        // density 1.5 gives 4.5 + 0.5, which is 5.
        return (dp.toFloat() * density + 0.5f).toInt()
    }

    fun padLeft(value: String, totalLength: Int, padChar: String): String {
        val len = value.length
        return if (len >= totalLength) value else {
            val sb = StringBuffer(totalLength)
            var i = len
            // padChar is appended once per missing character, so a multi-character padChar makes
            // the result longer than totalLength.
            while (i < totalLength) {
                sb.append(padChar)
                i++
            }
            sb.append(value).toString()
        }
    }

    fun parseIntOrDefault(value: String, default: Int): Int {
        return try {
            value.toInt()
        } catch (e: Exception) {
            default
        }
    }

    fun bothControlChars(a: Int, b: Int): Boolean {
        // Returns true only when both values are at most 32 and neither is exactly 32, so (9, 10)
        // is true and (9, 32) is false.
        return !(a == 32) && !(b == 32) && a <= 32 && b <= 32
    }
}
