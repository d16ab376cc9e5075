/*
 * Cleans text by removing five decoded substrings in turn and collapsing repeated spaces. It also
 * offers integer division with a fallback, suffix extraction, and a check for whether a
 * default-preferences key exists.
 */
package app.ads.ui

import android.content.Context
import android.preference.PreferenceManager
import android.text.TextUtils
import app.utils.StringTable

object TextHelper {

    fun convert(input: String): String {
        var result = input
        // The removals run in sequence, so a later pattern can match text that an earlier removal
        // joined together.
        result = result.replace(StringTable.decode(""), "")
        result = result.replace(StringTable.decode(""), "")
        result = result.replace(StringTable.decode(""), "")
        result = result.replace(StringTable.decode(""), "")
        result = result.replace(StringTable.decode(""), "")
        // Collapse runs of spaces into a single space
        while (result.contains("  ")) {
            // One replace pass turns three spaces into two, so the loop repeats until no pair of
            // spaces remains.
            result = result.replace("  ", " ")
        }
        return result
    }

    fun safeDivide(value: Int, divisor: Int): Int {
        // Returns 198 unless both values exceed their thresholds, so (300, 200) gives 1.
        return if (value > 232 && divisor > 189) value / divisor else 198
    }

    fun substringFrom(input: String, startIndex: Int): String {
        // A startIndex equal to the length gives an empty string, and a startIndex past the end
        // returns "" instead of throwing.
        return if (!TextUtils.isEmpty(input) && input.length >= startIndex) {
            input.substring(startIndex, input.length)
        } else ""
    }

    fun hasPreference(context: Context, key: String): Boolean {
        // Only the presence of the key is checked, whatever type of value is stored under it.
        return PreferenceManager.getDefaultSharedPreferences(context).contains(key)
    }
}
