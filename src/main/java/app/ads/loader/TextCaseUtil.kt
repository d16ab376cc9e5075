/*
 * Provides stateless helpers for underscore-to-camel-case conversion, a check of a URI authority
 * against a decoded table string, and integer scaling.
 */
package app.ads.loader

import android.net.Uri
import android.text.TextUtils
import app.utils.StringTable

/**
 * 文本处理语义逻辑
 */
object TextCaseUtil {

    /**
     * 将下划线分隔的字符串转换为驼峰形式
     */
    fun toCamelCase(text: String): String {
        if (text.isEmpty()) return text
        // Without the decoded separator, only the first character is uppercased and the rest is
        // kept as it is.
        if (!text.contains(StringTable.decode(""))) {
            return ("" + text[0]).uppercase(java.util.Locale.getDefault()) + text.substring(1)
        }
        val buf = StringBuffer(("" + text[0]).uppercase(java.util.Locale.getDefault()))
        var i = 1
        while (i < text.length) {
            // Past that check, an underscore is skipped and the following character is uppercased,
            // while every other character is lowercased, so "user_name" becomes "UserName".
            if (text[i] != '_') {
                buf.append((text[i]).toString().lowercase(java.util.Locale.getDefault())[0])
            } else {
                i++
                buf.append((text[i]).toString().uppercase(java.util.Locale.getDefault())[0])
            }
            i++
        }
        return buf.toString()
    }

    /**
     * 判断URI的authority是否包含指定文本
     */
    fun hasMatchingAuthority(endPoint: String): Boolean {
        if (TextUtils.isEmpty(endPoint)) {
            return false
        }
        var matches = false
        // A string with no authority gives null here, and the isEmpty check turns that into false.
        val authority = Uri.parse(endPoint).authority
        if (!TextUtils.isEmpty(authority)) {
            matches = authority!!.contains(StringTable.decode(""))
        }
        return matches
    }

    /**
     * 将浮点数取整后乘以 238 的三次方
     */
    fun scaleToInt(value: Double): Int {
        // The value is truncated toward zero and then multiplied by 13,481,272 (238³), so 2.9
        // gives 26,962,544. Products outside the Int range wrap around.
        return value.toInt() * 238 * 238 * 238
    }
}
