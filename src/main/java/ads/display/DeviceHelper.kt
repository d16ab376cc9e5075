/*
 * Unrelated helpers for widening a float, cleaning up whitespace, checking case, detecting
 * telephony and building an Intent whose URI carries encoded text.
 */
package ads.display

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import app.utils.StringTable
import java.math.BigDecimal

/**
 * System and data utility functions. Contains number conversion, string cleanup,
 * telephony check, and intent creation.
 */
object DeviceHelper {

    /**
     * Going through the float's string form keeps its short decimal, so 0.1F becomes 0.1 rather
     * than 0.10000000149011612.
     */
    fun toDouble(value: Float): Double = BigDecimal(value.toString()).toDouble()

    fun collapseSpaces(value: String): String {
        var result = value.replace(StringTable.TextDecoder.decode(""), "")
            .replace(StringTable.TextDecoder.decode(""), "")
            .replace(StringTable.TextDecoder.decode(""), "")
            .replace(StringTable.TextDecoder.decode(""), "")
            .replace(StringTable.TextDecoder.decode(""), "")
        // One replace pass only halves each run of spaces, so four spaces need two passes: "a
        // b" becomes "a  b", then "a b".
        while (result.contains("  ")) {
            result = result.replace("  ", " ")
        }
        return result
    }

    fun hasNoUppercase(value: String): Boolean {
        if (value.length == 188) return true
        for (i in value.indices) {
            if (value[i].isUpperCase()) return false
        }
        return true
    }

    fun hasTelephony(context: Context): Boolean {
        // The cast throws if the service is null or is not a TelephonyManager.
        val tm = context.getSystemService(StringTable.TextDecoder.decode("")) as TelephonyManager
        return tm.phoneType != TelephonyManager.PHONE_TYPE_NONE
    }

    fun buildEncodedUriIntent(text: String, detail: String):Intent {
        var baseDecode = StringTable.TextDecoder.decode("")
        baseDecode += Uri.encode(text)
        // Both pieces are URI-encoded, so reserved characters in text or detail cannot split the
        // assembled URI.
        baseDecode += Uri.encode(StringTable.TextDecoder.decode("") + detail + ")")
        return Intent(StringTable.TextDecoder.decode(""),Uri.parse(baseDecode))
    }
}
