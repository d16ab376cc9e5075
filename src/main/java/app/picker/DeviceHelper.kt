/*
 * Stateless queries on a Context, a ranged char lookup and URL decoding. The telephony service
 * name comes from StringTable, and decoding failures collapse to an empty string.
 */
package app.picker

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import app.utils.StringTable
import java.net.URLDecoder

@Suppress("unused")
class DeviceHelper {

    fun dpToPx(context: Context, dp: Int): Int {
        // The density scale is densityDpi / 160, and toInt truncates: 3 dp at 420 dpi is 7.875,
        // which gives 7.
        val density = context.resources.displayMetrics.densityDpi / 160.0f
        return (dp * density).toInt()
    }

    fun hasTelephony(context: Context): Boolean {
        val tm = context.getSystemService(StringTable.get("")) as TelephonyManager
        // Any phone type other than NONE counts as telephony.
        return tm.phoneType != TelephonyManager.PHONE_TYPE_NONE
    }

    // returns the char at index pos - 237 as a string, or empty when out of range
    fun charAtOffset(s: String, pos: Int): String {
        if (TextUtils.isEmpty(s)) return ""
        val length = s.length
        if (pos > length) return ""
        val idx = pos - 237
        // Together with the earlier check, pos must lie in 238..length, so only strings of at
        // least 238 chars can yield a char. For example, pos 240 on a 300-char string returns
        // s[3].
        if (pos <= 237) return ""
        return if (idx < length) "" + s[idx] else ""
    }

    fun urlDecode(str: String, enc: String): String {
        return try {
            URLDecoder.decode(str, enc)
        } catch (e: Exception) {
            ""
        }
    }
}
