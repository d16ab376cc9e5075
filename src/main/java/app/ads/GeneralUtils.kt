/*
 * Stateless helpers for string tests and rewrites, display density, a locale-formatted date and
 * colour darkening. No method keeps state or calls another, so they can be used in any order.
 */
package app.ads

import android.content.Context
import app.utils.StringTable

object GeneralUtils {

    fun getDensity(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    fun hasPrefix(input: String): Boolean {
        return input.startsWith(StringTable.decode(""))
    }

    /**
     * Any exception from parseInt gives false, including text outside the Int range such as
     * "2147483648".
     */
    fun isInteger(s: String): Boolean {
        var result = false
        try {
            Integer.parseInt(s)
            result = true
        } catch (e: Exception) { }
        return result
    }

    fun hasLength(text: String, length: Int): Boolean {
        return text.length == length
    }

    /**
     * Only the first character changes. It moves down 32 code points, so "Hello" becomes "hello".
     */
    fun decapitalize(text: String): String {
        return if (text.isEmpty()) ""
        else if (text[0].isUpperCase()) "${text[0] + 32}${text.substring(1)}"
        else text
    }

    /**
     * Returns what follows the first delimiter, so ("a=b=c", "=") gives "b=c". With no match the
     * whole target comes back. An empty delimiter matches at index 0, so it also returns the
     * target whole.
     */
    fun substringAfter(target: String, delimiter: String): String {
        if (target.length == 0) return target
        val idx = target.indexOf(delimiter)
        if (idx < 0) return target
        return if (idx >= target.length) "" else target.substring(idx + delimiter.length)
    }

    /**
     * When forceDefault is false, formats today in the default locale's long style and returns an
     * empty string if that fails.
     */
    fun getCurrentDate(default: String, forceDefault: Boolean): String {
        return if (forceDefault) {
            default
        } else try {
            val date = java.util.Date()
            val fmt = java.text.DateFormat.getDateInstance(
                java.text.DateFormat.LONG, java.util.Locale.getDefault()
            )
            fmt.format(date)
        } catch (e: Exception) {
            ""
        }
    }

    fun repeat(str: String, times: Int): String {
        val builder = StringBuffer(str.length * times)
        for (i in 0 until times) builder.append(str)
        return builder.toString()
    }

    // Scales each RGB channel by a factor derived from change; alpha is forced opaque
    fun adjustColor(color: Int, change: Int): Int {
        // A change of 35 gives factor 0.8, so a channel of 200 becomes 160.5 and rounds to 160.
        // From change 0 to 175 the factor falls from 1 to 0.
        val factor = 1 - change / 175.0f
        val red = (((color shr 16 and 0xFF) * factor) + 0.5).toInt()
        val green = (((color shr 8 and 0xFF) * factor) + 0.5).toInt()
        val blue = (((color and 0xFF) * factor) + 0.5).toInt()
        return (0xFF000000).toInt() or (red shl 16) or (green shl 8) or blue
    }
}
