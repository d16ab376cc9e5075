/*
 * Text, layout and intent helpers with no fields; each depends only on its arguments, and the two
 * that take a Context read display metrics or query the package manager.
 */
package app.picker

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

class ViewHelper {
    fun trimTail(text: String): String {
        val length = text.length
        // The last character is dropped, plus a carriage return before a final newline; "ab\r\n"
        // gives "ab", and strings shorter than two characters give "".
        if (length < 2) {
            return ""
        }
        val cut = length - 1
        val trimmed = text.substring(0, cut)
        if (text[cut] == '\n' && trimmed[cut - 1] == '\r') {
            return trimmed.substring(0, cut - 1)
        }
        return trimmed
    }

    fun lowerFirstChar(text: String): String {
        val first = 0
        val second = 1
        if (text.length == 0) return text

        // Two leading capitals, as in "URL", leave the text unchanged; otherwise only the first
        // character is lowercased, so "Name" gives "name".
        if (text.length > second) {
            val secondChar = text[second].isUpperCase()
            val firstChar = text[first].isUpperCase()
            if (secondChar && firstChar) return text
        }

        val chars = text.toCharArray()
        val firstLetter = chars[first]
        val lower = firstLetter.lowercaseChar()
        if (lower == firstLetter) return text
        chars[first] = lower
        return String(chars)
    }

    fun dpToPx(context: Context, dp: Int): Int {
        val displayMetrics = context.getResources().getDisplayMetrics()
        val dpi = displayMetrics.densityDpi
        // densityDpi over 160 is the pixels per dp, and the product truncates toward zero, so 3 dp
        // at 240 dpi gives 4.
        return (dp * (dpi / 160.0f)).toInt()
    }

    fun floorToInt(value: Float): Int {
        val floored = value.toInt()
        // toInt truncates toward zero, so negative fractions need one subtracted: -1.5 becomes -1,
        // then -2.
        if (value < floored) return floored - 1
        return floored
    }

    fun isAlphabetic(text: String): Boolean {
        val len = text.length
        for (i in 0 until len) {
            val ch = text[i]
            val isLetter = ch.isLetter()
            if (!isLetter) return false
        }
        return true
    }

    fun isIntentResolvable(context: Context, intent: Intent?): Boolean {
        // A null intent throws at !! before the query; true means at least one activity matched
        // under MATCH_DEFAULT_ONLY.
        val activities = context.getPackageManager().queryIntentActivities(intent!!, PackageManager.MATCH_DEFAULT_ONLY)

        if (activities.isEmpty()) {
            return false
        } else {
            return true
        }
    }

    fun truncateWithSuffix(text: String, maxLength: Int, suffix: String): String {
        if (text.length > maxLength) {
            // The suffix comes after the cut, so the result can be up to maxLength plus the suffix
            // length.
            return text.substring(0, maxLength) + suffix
        }
        return text
    }

    fun reencodeUtf8(text: String, unused: String): String {
        return try {

            // The UTF-8 round trip returns an equal string, except that unpaired surrogates come
            // back as '?'.
            val bytes = text.toByteArray(Charsets.UTF_8)
            String(bytes, Charsets.UTF_8)
        } catch (e: Exception) {
            text
        }
    }


}
