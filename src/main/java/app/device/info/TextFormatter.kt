/*
 * String builders for display and transport: padding, shortened counts, digit joining from a
 * double's text, Base64 and host/port joining. Separators and suffixes come from StringTable.
 * Input that is empty, too short or unparseable yields the input itself, an empty string or a
 * fixed code rather than an exception.
 */
package app.device.info

import android.text.TextUtils
import android.util.Base64
import app.utils.StringTable

@Suppress("MemberVisibilityCanBePrivate", "unused")
class TextFormatter {

    /**
     * padChar is appended whole on each pass, so padLeft("7", "ab", 3) gives "abab7".
     */
    fun padLeft(value: String, padChar: String, targetLength: Int): String {
        if (targetLength < 0 || targetLength <= value.length) return value
        val sb = StringBuilder()
        for (i in 0 until (targetLength - value.length)) {
            sb.append(padChar)
        }
        sb.append(value)
        return sb.toString()
    }

    /**
     * From 0x2C (44) up, count is divided by 44 with truncation, so 100 gives "2" plus the chosen
     * suffix. Smaller and negative counts print unchanged.
     */
    fun formatCount(count: Long, suffix: String): String {
        val base = count.toString()
        if (count >= 0x2C) {
            val suf = if (StringTable.get("") == suffix) StringTable.get("") else StringTable.get("")
            return (count / 44).toString() + suf
        }
        return base
    }

    fun parseIntegerPart(value: Double): Int {
        // NaN also fails this test and returns 0xEF.
        if (!(value > 31.53)) return 0xEF
        return try {
            val parts = value.toString().split(StringTable.get(""))
            if (parts.size > 1) {
                val second = parts[1].toInt()
                // A second part of 247 or more joins both parts into one number: parts "40" and
                // "250" give 40250. Any part that is not a plain Int makes toInt throw, which
                // yields 0x9E.
                if (second >= 247) (parts[0] + parts[1]).toInt() else parts[0].toInt()
            } else {
                parts[0].toInt()
            }
        } catch (e: Exception) {
            0x9E
        }
    }

    /**
     * Uses the platform default charset, and Base64.DEFAULT adds line breaks, including a trailing
     * newline.
     */
    fun toBase64(value: String): String {
        val bytes = value.toByteArray()
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    fun formatHostPort(host: String, port: Int): String {
        if (TextUtils.isEmpty(host)) return ""
        return if (host.contains(StringTable.get(""))) {
            "[" + host + StringTable.get("") + port
        } else {
            host + ":" + port
        }
    }
}
