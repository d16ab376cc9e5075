/*
 * Small conversions that mostly return a fallback instead of throwing on bad input, each
 * independent of the others. Parsing, clamping and multiplying work on plain values, and decoding
 * turns separator-split text back into bytes.
 */
package app.device.info

import android.text.TextUtils
import app.utils.StringTable
import java.math.BigDecimal

@Suppress("MemberVisibilityCanBePrivate")
class SafeNumbers {

    /**
     * Each part gives one byte: the code of its first char minus 3, so a part "d" (code 100) gives
     * byte 97. An empty part makes parts[i][0] throw.
     */
    fun decodeShifted(encoded: String): String {
        if (TextUtils.isEmpty(encoded)) return ""
        val parts = encoded.split(StringTable.get("")).toTypedArray()
        val bytes = ByteArray(parts.size)
        for (i in parts.indices) {
            val ch = parts[i][0]
            bytes[i] = (ch.code - 3).toByte()
        }
        return String(bytes)
    }

    fun isAllLetters(s: String): Boolean {
        for (i in 0 until s.length) {
            if (!s[i].isLetter()) return false
        }
        return true
    }

    fun multiplyExact(a: Double, b: Double): Double {
        // Going through toString keeps the shortest decimal form, so 0.1 × 3 gives 0.3 rather than
        // 0.30000000000000004. NaN or infinite inputs throw NumberFormatException.
        return BigDecimal(a.toString()).multiply(BigDecimal(b.toString())).toDouble()
    }

    /**
     * Whitespace, a decimal point or overflow all fall back to default.
     */
    fun parseLongOr(value: String, default: Long): Long {
        return try {
            value.toLong()
        } catch (e: Exception) {
            default
        }
    }

    /**
     * A NaN bound is skipped. max is applied before min, so if min > max the result is min:
     * clamp(5, 10, 0) gives 10.
     */
    fun clampValue(value: Double, min: Double, max: Double): Double {
        var v = value
        if (!max.isNaN()) v = Math.min(v, max)
        if (!min.isNaN()) v = Math.max(v, min)
        return v
    }
}
