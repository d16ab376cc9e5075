/*
 * Builds strings from loose values: items joined by a separator, or a numeric tag taken from a
 * text's length and first char.
 */
package app.device.info

import android.text.TextUtils

@Suppress("unused")
class TextJoiner {

    fun join(separator: String, vararg items: Any?): String {
        val sb = StringBuilder()
        for (i in 0 until items.size) {
            if (i != 0) sb.append(separator)
            // Null items append as "null".
            sb.append(items[i])
        }
        return sb.toString()
    }

    fun lengthTag(flag: Int, text: String): String {
        return if (TextUtils.isEmpty(text)) {
            "" + flag.toString()
        } else {
            // For non-empty text the index is always 0, so "abc" gives 3 + 97 = "100".
            val len = text.length
            "" + (len + text[if (len <= 0) len - 1 else 0].code).toString()
        }
    }
}
