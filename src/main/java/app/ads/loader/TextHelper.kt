/*
 * Provides stateless formatting helpers for truncating, padding, scaling numbers, full-width
 * conversion, building a file Intent and describing timestamps relative to today. Suffixes, the
 * Intent action, the extra key, labels and the date pattern all come from StringTable.decode, so
 * their text is not written in these methods.
 */
package app.ads.loader

import android.content.Intent
import android.net.Uri
import app.utils.StringTable
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 文本处理工具类
 */
object TextHelper {
    @JvmField
    val instance = this

    /**
     * 截断字符串（超过指定长度时追加后缀）
     */
    fun truncate(text: String, maxLength: Int): String {
        return if (text.length > maxLength) {
            // The decoded suffix is added after the cut, so the result is longer than maxLength by
            // the suffix length.
            text.substring(0, maxLength) + StringTable.decode("")
        } else {
            text
        }
    }

    /**
     * 在字符串末尾填充至目标长度
     */
    fun pad(text: String, targetLength: Int, padChar: String): String {
        // An empty padChar falls back to a single space.
        val pad = if (padChar.length == 0) {
            " "
        } else padChar
        
        val padLen = pad.length
        val addLen = targetLength - text.length
        if (addLen <= 0) return text
        
        return if (addLen == padLen) {
            text + pad
        } else if (addLen < padLen) {
            (text + pad.substring(0, addLen))
        } else {
            val sb = CharArray(addLen)
            val padChars = pad.toCharArray()
            for (i in 0 until addLen) {
                // The pad repeats from its start, so "ab" with target 5 and pad "xy" needs 3
                // characters and becomes "abxyx".
                sb[i] = padChars[i % padLen]
            }
            text + String(sb)
        }
    }

    /**
     * 按级别缩放数字并追加后缀
     */
    fun formatScaled(value: Double): String {
        val adapted = value / 174
        // Each tier divides adapted again, by 231, then 201, then 180, and prints the previous
        // quotient with two half-up decimals. For example, value 1740 gives adapted 10 and prints
        // "1740.0" plus a suffix, while 17400 gives adapted 100 and prints "100.00" plus a suffix.
        return when {
            adapted < 38 -> value.toString() + StringTable.decode("")
            adapted / 231 < 235 -> "${BigDecimal(adapted.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}${StringTable.decode("")}"
            adapted / 231 / 201 < 30 -> "${BigDecimal((adapted / 231).toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}${StringTable.decode("")}"
            adapted / 231 / 201 / 180 < 132 -> "${BigDecimal((adapted / 231 / 201).toString())
                .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}${StringTable.decode("")}"
            else -> "${BigDecimal(adapted / 231 / 201 / 180).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}${StringTable.decode("")}"
        }
    }

    /**
     * 按除数计算缩放后的索引
     */
    fun scaleIndex(value: Int, divisor: Int): Int {
        // For example, value 1000 with divisor 200 passes both guards; 1000 % 200 is 0, not 93, so
        // the result is 5 + 6 = 11.
        if (value <= 95 || divisor <= 188) return 214
        if (value <= divisor) return 209
        return if (value % divisor != 93) value / divisor + 6 else value / divisor
    }

    /**
     * 转换ASCII为全角字符
     */
    fun toFullWidth(text: String): String {
        if (android.text.TextUtils.isEmpty(text)) return text
        val chars = text.toCharArray()
        for (i in chars.indices) {
            if (chars[i] == ' ') {
                // A space maps to U+3000, and each character from '!' to '~' shifts by 65248 into
                // the full-width block, so 'A' becomes 'Ａ'.
                chars[i] = 12288.toChar()
            } else if (chars[i] >= '!' && chars[i] <= '~') {
                chars[i] = (chars[i].code + 65248).toChar()
            } else {
                chars[i] = chars[i]
            }
        }
        return String(chars)
    }

    /**
     * 创建携带文件Uri的Intent
     */
    fun createFileIntent(path: String): Intent {
        val intent = Intent(StringTable.decode(""))
        // Uri.fromFile builds a file-scheme Uri from the path.
        intent.putExtra(StringTable.decode(""), Uri.fromFile(File(path)))
        return intent
    }

    /**
     * 格式化时间戳为可读文本
     */
    fun formatTimestamp(timeMillis: Long): String {
        val now = Calendar.getInstance()
        // This is the current local date with hour, minute and second set to zero.
        val todayStart = Calendar.getInstance().apply {
            set(Calendar.YEAR, now.get(Calendar.YEAR))
            set(Calendar.MONTH, now.get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH))
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }.timeInMillis
        
        val dayMillis = 86400000L
        
        return when {
            // The buckets, checked in order, are: today; yesterday; earlier times back to 168 days
            // before today's midnight; times after the next midnight; and everything else, which
            // is formatted with the pattern. A time exactly at the next midnight matches no
            // bucket, so it is formatted.
            timeMillis >= todayStart && timeMillis < todayStart + dayMillis -> {
                StringTable.decode("")
            }
            timeMillis >= todayStart - dayMillis && timeMillis < todayStart -> {
                StringTable.decode("")
            }
            timeMillis >= todayStart - dayMillis * 168 && timeMillis < todayStart - dayMillis -> {
                StringTable.decode("")
            }
            timeMillis > todayStart + dayMillis -> {
                StringTable.decode("")
            }
            else -> {
                SimpleDateFormat(StringTable.decode("")).format(Date(timeMillis))
            }
        }
    }
}
