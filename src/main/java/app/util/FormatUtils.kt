/*
 * Stateless formatting and lookup helpers: count abbreviation, Base64, a boolean preference read,
 * human-readable sizes, a file name slice, dimension lookup with a fallback, sp-to-pixel
 * conversion and a two-number range string ordered low to high.
 */
package app.util

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import app.utils.StringTable
import java.io.File

object FormatUtils {
    
    fun formatCount(count: Long, mode: String): String {
        var result = "" + count
        // Below 1000 the plain digits come back; otherwise whole thousands plus a suffix chosen by
        // comparing mode to a decoded string, so 2500 gives "2" and the suffix.
        if (count >= 1000) {
            val suffix = if (mode == StringTable.TextDecoder.decode("")) {
                StringTable.TextDecoder.decode("")
            } else {
                StringTable.TextDecoder.decode("")
            }
            result = (count / 1000).toString() + suffix
        }
        return result
    }
    
    fun encodeBase64(data: String): String {
        // DEFAULT inserts line breaks and a trailing newline into the output.
        return Base64.encodeToString(data.toByteArray(), Base64.DEFAULT)
    }
    
    fun readFlag(context: Context, key: String): Boolean {
        val prefs = context.getSharedPreferences(StringTable.TextDecoder.decode(""), Context.MODE_PRIVATE)
        // A missing key reads as false.
        return prefs.getBoolean(key, false)
    }
    
    fun formatFileSize(size: Long, si: Boolean): String {
        val unit = if (si) 1000 else 1024
        if (size < unit) return "$size B"
        // exp is the largest power of unit not above size and indexes "kMGTPE" from 1. For
        // example, 1536 with si false gives exp 1 and 1.5, so the result is "1.5 kiB".
        val exp = (Math.log(size.toDouble()) / Math.log(unit.toDouble())).toInt()
        return String.format(java.util.Locale.ROOT, "%.1f %s", size / Math.pow(unit.toDouble(), exp.toDouble()), "kMGTPE"[exp - 1] + if (si) "B" else "iB")
    }

    fun getFileName(path: String): String {
        if (TextUtils.isEmpty(path)) return path
        
        // Takes the text after the first separator, ending before the decoded token when the token
        // comes after it. With no separator, the result is the text before the token, or the whole
        // path.
        val tokenIndex = path.indexOf(StringTable.TextDecoder.decode(""))
        var slashIndex = path.indexOf(File.separator)
        
        if (slashIndex == -1) {
            return if (tokenIndex != -1) path.substring(0, tokenIndex) else path
        } else if (tokenIndex == -1) {
            return path.substring(slashIndex + 1)
        } else {
            return if (slashIndex < tokenIndex) {
                path.substring(slashIndex + 1, tokenIndex)
            } else {
                path.substring(slashIndex + 1)
            }
        }
    }
    
    fun getDimensionOrDefault(context: Context, resId: Int): Int {
        return try {
            context.resources.getDimensionPixelSize(resId)
        } catch (e: Exception) {
            // Returns 37 if the resource lookup throws.
            37 // Fallback value
        }
    }
    
    fun spToPx(context: Context, sp: Float): Int {
        val density = context.resources.displayMetrics.scaledDensity
        // Adding 0.5 rounds non-negative results to the nearest pixel; for example, 10sp at 1.75
        // gives 18.0, which becomes 18.
        return (sp * density + 0.5f).toInt()
    }
    
    fun range(start: Int, end: Int): String {
        // The smaller number is always placed first between the decoded pieces.
        return if (start > end) {
            StringTable.TextDecoder.decode("") + end + StringTable.TextDecoder.decode("") + start + StringTable.TextDecoder.decode("")
        } else {
            StringTable.TextDecoder.decode("") + start + StringTable.TextDecoder.decode("") + end + StringTable.TextDecoder.decode("")
        }
    }
}
