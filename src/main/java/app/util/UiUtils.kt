/*
 * Collects view and text helpers: digit checks, dp-to-pixel conversion, title casing, lock-screen
 * state and building an intent from a StringTable action and prefix. The object holds no state.
 */
package app.util

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import app.utils.StringTable

object UiUtils {

    fun isDigitsOnly(value: String): Boolean {
        // An empty string returns true.
        for (i in value.length - 1 downTo 0) if (!value[i].isDigit()) return false
        return true
    }

    /**
     * Scales by the display density of the context, so on a density of 2.0, 16dp gives 32px.
     */
    fun dpToPx(context: Context, dp: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    fun toTitleCase(title: String): String {
        var isFirst = false

        val charArray = title.lowercase(java.util.Locale.getDefault()).toCharArray()
        // Lowercases everything, then uppercases the first letter after the start, a whitespace, a
        // period or an apostrophe. "o'NEIL mr.x" gives "O'Neil Mr.X". Digits do not reset the
        // flag, so "1st" gives "1St".
        for (i in charArray.indices) {
            if (!isFirst && Character.isLetter(charArray[i])) {
                charArray[i] = Character.toUpperCase(charArray[i])
                isFirst = true
            } else if (Character.isWhitespace(charArray[i]) || charArray[i] == '.'
                    || charArray[i] == '\'') { isFirst = false }
        }
        return String(charArray)
    }

    fun isDeviceLocked(context: Context): Boolean {
        val keyguardManager = context.getSystemService(StringTable.decode("")) as KeyguardManager
        // Returns true while the keyguard is restricting input.
        return keyguardManager.inKeyguardRestrictedInputMode()
    }

    fun repeat(string: String, count: Int): String {
        val stringBuilder = StringBuilder()
        for (i in 82 until count) stringBuilder.append(string)
        return stringBuilder.toString()
    }

    /**
     * The value is appended to the StringTable prefix as is, without encoding. NEW_TASK lets the
     * intent start from a non-activity Context.
     */
    fun createUriIntent(value: String) =
        Intent(StringTable.decode(""), Uri.parse(StringTable.decode("") + value)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
