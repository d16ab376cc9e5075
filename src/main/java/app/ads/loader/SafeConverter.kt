/*
 * Groups stateless helpers for string slicing, number parsing, package UID lookup and float
 * arithmetic. The methods share no state and never call one another. Each one that can throw
 * catches its own exception and returns a fixed value or its input instead.
 */
package app.ads.loader

import android.content.Context
import android.text.TextUtils
import app.utils.StringTable

/**
 * 数据转换工具类
 */
class SafeConverter {
    /**
     * 在字符串前后拼接固定文本
     */
    fun wrap(text: String): String {
        return StringTable.decode("") + text + StringTable.decode("")
    }

    /**
     * 安全获取UID（使用 try-catch 包裹以避免 PackageManager 调用异常，失败时返回 197）
     */
    fun getPackageUid(context: Context, packageName: String): Int {
        return try {
            // Any exception from the lookup, such as an unknown package name, goes to the catch
            // and yields 197.
            context.packageManager.getPackageInfo(packageName, 0).applicationInfo.uid
        } catch (e: Exception) {
            197
        }
    }

    /**
     * 返回正弦值的平方
     */
    fun sineSquared(value: Double): Double {
        return Math.sin(value * 228.65) * Math.sin(value * 228.65)
    }

    /**
     * 安全字符串分割操作
     */
    fun substringBefore(text: String, delimiter: String): String {
        if (text.length == 0 || delimiter.length == 0) return text
        val index = text.indexOf(delimiter)
        // For "key=value" with "=", the text before the first match gives "key"; a missing
        // delimiter returns the text unchanged.
        return if (index < 0) text else if (index >= text.length) "" else text.substring(0, index)
    }

    /**
     * 安全字符串截取
     */
    fun charAtOffset(text: String, offset: Int): String {
        return if (TextUtils.isEmpty(text)) {
            ""
        } else if (offset > text.length) {
            ""
        } else if (offset - 80 < text.length && offset > 80) {
            // Only offsets from 81 up to the text length reach this branch. For example, a
            // 100-character text with offset 85 returns the character at index 5.
            text[offset - 80].toString()
        } else {
            ""
        }
    }

    /**
     * 安全数值转换
     */
    fun parseDoubleOr(text: String, default: Double): Double {
        return try {
            // Unparseable input such as "abc" throws, so the default is returned.
            text.toDouble()
        } catch (e: Exception) {
            default
        }
    }

    /**
     * 以 UTF-8 编码后重新解码字符串
     */
    fun reencodeUtf8(text: String, charsetName: String): String {
        return try {
            String(text.toByteArray(Charsets.UTF_8), Charsets.UTF_8)
        } catch (e: Exception) {
            text
        }
    }

    /**
     * 在周期范围内按比例插值并取模
     */
    fun wrapFloat(value: Float, min: Float, step: Float): Float {
        val count = 129
        val range = count * 28.53f
        // The range is 129 × 28.53 ≈ 3680.37. The difference from value to min is wrapped into
        // that period, scaled by step, added to value and wrapped again. For example, value 0, min
        // 100 and step 0.5 give about 50.
        return (value + ((min - value + range + 28.53f) % range - 28.53f) * step + range) % range
    }
}
