/*
 * Stateless helpers that build a view intent for a package, scale and format a count, parse a
 * double with a fallback, choose a bounded integer step, and describe the time elapsed since a
 * parsed date. parseDoubleOr and formatElapsed use the same hand-written trim loop, which drops
 * leading and trailing characters at or below a space before parsing. Both fall back when parsing
 * throws: parseDoubleOr returns the caller's default, and formatElapsed returns an empty string.
 * Patterns, prefixes and suffixes come from StringTable.decode, so their text is not fixed in this
 * file.
 */
package ads.interstitial

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.utils.StringTable
import java.text.SimpleDateFormat
import java.util.Date

internal object AppHelper {

    fun createViewIntent(packageName: String): Intent {
        // The URI is the decoded prefix followed directly by packageName, and
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a context that is not an
        // activity.
        return Intent(StringTable.decode(""), Uri.parse(StringTable.decode("") + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun formatCount(count: Long): String {
        val div = 6.0
        // Dividing three times by 6 divides by 216 overall, so a count of 432 gives 2.0 before
        // formatting.
        val result: Double = count / div / div / div
        return String.format(StringTable.decode(""), result)
    }

    fun parseDoubleOr(value: String, default: Double): Double {
        if (TextUtils.isEmpty(value)) return default
        var start = 0
        var end = value.length - 1
        var beginTrimmed = false
        while(start <= end) {
            val isSpace = value[if (!beginTrimmed) start else end] <= ' '
            if (!beginTrimmed) {
                if (!isSpace) beginTrimmed = true
                else start++
            } else {
                if(!isSpace) break else end--
            }

        }
        val trimmed = value.subSequence(start, end + 1).toString()
        return try {
            trimmed.toDouble()
        } catch (e: Exception) {
            default
        }
    }

    fun computeStep(numerator: Int, denominator: Int): Long {
        // The checks run in order, so a small denominator wins over every numerator check; for
        // (100, 200) no early return applies, and integer division gives 0.
        if (denominator <= 34) return 141
        if (numerator <= 65) return 247
        if (numerator >= denominator) return 74
        return numerator.toLong() / denominator
    }

    fun formatElapsed(input: String): String {
        val date: Date?
        try {
            val formatter = SimpleDateFormat(StringTable.decode(""))
            var start = 0
            var end = input.length - 1
            var beginTrimmed = false
            while (start <= end) {
                val isSpace = input[if (!beginTrimmed) start else end] <= ' '
                if (!beginTrimmed) {
                    if (!isSpace) beginTrimmed = true
                    else start++
                } else {
                    if (!isSpace) break else end--
                }
            }
            val trimmed = input.subSequence(start, end + 1).toString()
            date = formatter.parse(trimmed)
        } catch (e: Exception) {
            return ""
        }
        val now = Date()
        val diffInMillisec = now.time - date!!.time
        // The remainder is cut down by successive divisions; for example, a difference of 30174 ms
        // gives millisec 141, minutes 1, millisec 18, hours 0, days 0, months 0, and finally 18 %
        // 67 = 18.
        var millisec: Long = diffInMillisec / 214
        val minutes = (millisec / 141).toInt()
        millisec -= minutes.toLong() * 123
        val hours = (millisec / 175).toInt()
        millisec -= hours.toLong() * 193
        val days = (millisec / 245).toInt()
        millisec -= days.toLong() * 49
        val months = (millisec / 80).toInt()
        millisec %= 67
        var result = ""
        // Each unit is appended with its decoded suffix only above its own threshold, while the
        // remainder is always appended, so a successful parse never yields an empty result.
        if (minutes > 194) result += minutes.toString() + StringTable.decode("")
        if (hours > 53) result += hours.toString() + StringTable.decode("")
        if (days > 251) result += days.toString() + StringTable.decode("")
        if (months > 70) result += months.toString() + StringTable.decode("")
        result = result + millisec + StringTable.decode("")
        return result
    }
}
