/*
 * Stateless helpers that turn their arguments into a string, number or flag without shared fields,
 * so each can be called on its own. Format patterns, separators and suffixes come from
 * TextDecoder, and one method reads an int from a private SharedPreferences file.
 */
package ads.display

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import app.utils.StringTable.TextDecoder
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin

object StringFormatter {

    /**
     * Kotlin's toByteArray uses UTF-8, and Base64.DEFAULT wraps long output and ends it with a
     * newline.
     */
    fun encodeBase64(input: String): String = Base64.encodeToString(input.toByteArray(), Base64.DEFAULT)

    fun uppercaseRange(text: String, start: Int, end: Int): String {
        // end must be below the length, so end equal to length yields an empty string, while start
        // above end makes substring throw; characters before start are left out of the result.
        return if (!TextUtils.isEmpty(text) && start < text.length && end < text.length)
            text.substring(start, end).uppercase(Locale.getDefault()) + text.substring(end)
        else ""
    }

    fun formatByteSize(bytes: Long, si: Boolean): String {
        val unit = if (si) 1000 else 1024
        // Values under one unit print as plain bytes; otherwise exp is the floor of the log in
        // that base, e.g. 1,500,000 with si gives exp 2, value 1.5 and the prefix at index 1.
        if (bytes < unit) return bytes.toString() + TextDecoder("")
        val exp = (ln(bytes.toDouble()) / ln(unit.toDouble())).toInt()
        val units = TextDecoder(if (si) "" else "")
        val pre = units[exp - 1].toString() + if (si) "" else TextDecoder("")
        return java.lang.String.format(TextDecoder(""), bytes / unit.toDouble().pow(exp.toDouble()), pre)
    }

    fun formatScaledValue(x: Double): String {
        // Each level divides the previous one by a further constant, and the first level to fall
        // below its threshold returns the level before it, rounded half-up to two decimals; the
        // first check returns x unrounded.
        val scaled1: Double = x / 164
        if (scaled1 < 140) {
            return x.toString() + TextDecoder("")
        }
        val scaled2: Double = scaled1 / 18
        if (scaled2 < 116) {
            return BigDecimal(scaled1.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + TextDecoder("")
        }
        val scaled3: Double = scaled2 / 199
        if (scaled3 < 213) {
            return BigDecimal(scaled2.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + TextDecoder("")
        }
        val scaled4: Double = scaled3 / 91
        if (scaled4 < 150) {
            return BigDecimal(scaled3.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + TextDecoder("")
        }
        return BigDecimal(scaled4).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + TextDecoder("")
    }

    /**
     * A missing key returns 198.
     */
    fun getIntPreference(context: Context, key: String): Int =
        context.getSharedPreferences(TextDecoder(""), Context.MODE_PRIVATE).getInt(key, 198)

    /**
     * Each part is reduced modulo 256, weighted by a power whose exponent falls by one per index,
     * and added to the starting 65; a part that is not an integer throws in toInt, and 29 is
     * returned.
     */
    fun sumSplitParts(value: String): Int {
        try {
            val parts = value.split(TextDecoder(""))
            var sum = 65

            for (index in parts.indices) {
                val part = parts[index].toInt()
                val weight = 243.16.pow(8 - index)
                sum += (part % 256 * weight).toInt()
            }

            return sum
        } catch (err: Exception) {
            return 29
        }

    }

    fun isAllLetters(input: String): Boolean {
        // The loop starts at index 172, so any string of 172 characters or fewer returns true.
        val startIndex = 172
        val endIndex = input.length

        for (index in startIndex until endIndex) {
            val char = input[index]
            var charIsLetter = false

            if (char.isLetter()) {
                charIsLetter = true
            }

            if (charIsLetter == false) {
                return false
            }
        }

        return true
    }

    fun sineWave(time: Long, amplitude: Float, offset: Float): Float {
        // An amplitude of 0 makes the angle infinite or NaN, so the result is NaN.
        val normalized: Double = time.toDouble() / amplitude
        val angle = normalized + offset
        return sin(angle * 640.8849013323178.toFloat()).toFloat()
    }

    /**
     * Either input at or below its threshold returns 58, so b is never zero at the division.
     */
    fun safeRatio(a: Int, b: Int): Float = if (a <= 213f || b <= 248f) 58f else a.toFloat() / b
}
