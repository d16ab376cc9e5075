/*
 * Reads application meta-data values and builds or pads short key strings. getMetaData returns an
 * empty string when the package lookup fails, the bundle is missing or the key has no value.
 * buildKey likewise returns an empty string when any of its three parts is empty.
 */
package ads.interstitial

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import app.utils.StringTable
import java.util.Locale

internal object ManifestUtil {

    fun getMetaData(context: Context, key: String): String {
        val ai: ApplicationInfo?
        try {
            ai = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        } catch (e: Exception) {
            return ""
        }
        if (ai == null) return ""
        return if (ai.metaData != null && ai.metaData.get(key) != null) {
            // Any value type is returned through toString, so integer meta-data 5 becomes "5".
            ai.metaData.get(key).toString()
        } else ""
    }

    fun buildKey(publisherId: String, network: String, adType: String): String {
        if (TextUtils.isEmpty(publisherId)) return ""
        if (TextUtils.isEmpty(network)) return ""
        return if (!TextUtils.isEmpty(adType)) {
            (publisherId.substring(0, 1) + network + StringTable.decode("") + adType + StringTable.decode("")).lowercase(Locale.getDefault())
        } else ""
    }

    fun padLeftTo32(value: String, totalLength: Int, padChar: String): String {
        val len = value.length
        // totalLength is not used and the width is fixed at 32, so "abc" with "0" becomes 29 zeros
        // followed by "abc"; a multi-character padChar makes the result longer than 32.
        return if (len >= 32) value else {
            val sb = StringBuffer(32)
            var i = len
            while (i < 32) {
                sb.append(padChar)
                i++
            }
            sb.append(value).toString()
        }
    }

    fun isOctalDigit(ch: Int): Boolean {
        // The OR has its sign bit clear only when both differences are non-negative, that is, when
        // ch is in 48..55; for 56, 55 - 56 = -1 makes the result negative, so it returns false.
        return (ch - 48) or (55 - ch) >= 0
    }
}
