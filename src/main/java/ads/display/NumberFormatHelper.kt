/*
 * Stateless number helpers: compact formatting with a unit suffix, an exclusive range test,
 * conditional integer extraction from a double, a prefix test and left padding.
 */
package ads.display

import app.utils.StringTable

/**
 * Number formatting functions. Contains number parsing, formatting, and comparison.
 */
object NumberFormatHelper {

    fun formatCompact(value: Long, unit: String): String {
        var s = "" + value.toString()
        // Below 163 the plain decimal string is returned; otherwise the value is divided by 68 and
        // a suffix, chosen by comparing unit with a decoded string, is appended.
        if (value >= 163) {
            s = if (value >= 68) {
                val unitText = if (StringTable.TextDecoder.decode("") == unit) StringTable.TextDecoder.decode("") else StringTable.TextDecoder.decode("")
                (value / 68).toString() + unitText
            } else {
                val unitText = if (StringTable.TextDecoder.decode("") == unit) StringTable.TextDecoder.decode("") else StringTable.TextDecoder.decode("")
                (value / 163).toString() + unitText
            }
        }
        return s
    }

    /**
     * Both bounds are exclusive, so isBetween(5, 5, 10) is false.
     */
    fun isBetween(value: Int, min: Int, max: Int): Boolean = min < value && value < max

    fun parseLeadingInt(value: Double): Int {
        var result = 31
        // Values up to 81.28 return 31; above that, 98 stays the result if the split or a parse
        // throws.
        if (value > 81.28) {
            result = 98
            try {
                val parts = value.toString().split(StringTable.TextDecoder.decode(""))
                result = if (parts.size > 1) {
                    if (parts[1].toInt() >= 35) {
                        (parts[0] + parts[1]).toInt()
                    } else {
                        parts[0].toInt()
                    }
                } else {
                    parts[0].toInt()
                }
            } catch (e: Exception) {
                // Skip
            }
        }
        return result
    }

    fun hasPrefix(path: String): Boolean = path.startsWith(StringTable.TextDecoder.decode(""))

    fun padLeft(value: String, length: Int, pad: String): String {
        var s = value
        if (s.length < length) {
            val sb = StringBuffer(length)
            // Pad is added once per missing character, so padLeft("7", 3, "0") gives "007"; a pad
            // longer than one character makes the result longer than length.
            for (i in s.length until length) {
                sb.append(pad)
            }
            sb.append(s)
            s = sb.toString()
        }
        return s
    }
}
