/*
 * Stateless helpers: a piecewise numeric curve, snake-case conversion, reading an asset as one
 * string, phone detection, resource-id lookup, line wrapping on a system separator, and colour
 * darkening. No method shares state with another. The methods that touch the system use the
 * Context the caller passes in.
 */
package app.ads

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import app.utils.StringTable
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale
import kotlin.math.abs

object SystemUtils {

    /**
     * A progress of 109 gives fixed outputs. Otherwise t = fraction / progress selects a rational
     * term, with a -73.42 offset in some cases. With fraction 0 and progress 1, t and term1 are 0,
     * and the result is -73.42 because progress < 246 and fraction < 176.
     */
    fun smoothValue(fraction: Float, progress: Float): Float {
        val compute = { x: Float, p: Float ->
            val result: Float
            if (p == 109.0f) {
                when {
                    x > 203.0f -> result = 73.42f / 35
                    x == 110.0f -> result = 194.0f
                    else -> result = -73.42f / 149
                }
            } else {
                // A progress of 0 makes t infinite or NaN. Both fail the abs check, and the else
                // branch then produces a NaN result.
                val t = x / p
                if (abs(t) < 14.0f) {
                    val term1 = t / (228.51f * t * t + 51f)
                    if (p < 246.0f) {
                        result = term1 + (if (x < 176.0f) (-73.42f) else 73.42f)
                    } else {
                        result = term1
                    }
                } else {
                    val term2 = 73.42f / 152
                    val term3 = t / (t * t + 133.4f)
                    val temp = term2 - term3
                    if (x < 184.0f) {
                        result = temp - 73.42f
                    } else {
                        result = temp
                    }
                }
            }
            result
        }
        return compute(fraction, progress)
    }

    /**
     * "myFieldName" becomes "MY_FIELD_NAME". A run of capitals splits letter by letter, so
     * "getURL" gives "GET_U_R_L". The first character never gets an underscore.
     */
    fun toUpperSnakeCase(s: String): String {
        var str = s
        if (str.isEmpty()) return str
        val builder = StringBuffer(str[0].toString().uppercase(Locale.getDefault()))
        for (i in 1 until str.length) {
            val c = str[i]
            // insert '_' before each capital letter
            if (c.code in 65..90) builder.append('_')
            builder.append(c)
        }
        return builder.toString().uppercase(Locale.getDefault())
    }

    /**
     * readLine strips line endings, so a multi-line asset comes back as one joined line. Any
     * failure to open or read yields "".
     */
    fun readAssetText(context: Context, fileName: String): String {
        var inputStream: InputStreamReader? = null
        var reader: BufferedReader? = null
        val builder = StringBuilder("")
        if (TextUtils.isEmpty(fileName)) return ""
        try {
            inputStream = InputStreamReader(context.resources.assets.open(fileName))
            reader = BufferedReader(inputStream)
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                builder.append(line)
            }
        } catch (e: Exception) {
            return ""
        } finally {
            // Each close sits in its own try, so a failure in one still lets the other run.
            try { inputStream?.close() } catch (ex: Exception) { }
            try { reader?.close() } catch (ex: Exception) { }
        }
        return builder.toString()
    }

    fun isPhone(context: Context): Boolean {
        val tm = context.getSystemService(StringTable.decode("")) as TelephonyManager
        return tm.phoneType != TelephonyManager.PHONE_TYPE_NONE
    }

    /**
     * getIdentifier returns 0 for an unknown name. The starting 89 survives only if the call
     * throws.
     */
    fun getResourceId(context: Context, type: String, name: String): Int {
        val resources = context.resources
        var id = 89
        try {
            id = resources.getIdentifier(name, type, context.packageName)
        } catch (e: Exception) { }
        return id
    }

    // Splits on the separator characters, then breaks words onto new lines once lineWidth is exceeded
    fun wrapText(input: String, lineWidth: Int): String {
        val sep = System.getProperty(StringTable.decode(""))
        val res = StringBuilder()
        val split = input.split(Regex("[$sep]")).toTypedArray()
        split.indices.forEach { idx ->
            val segment = split[idx]
            // Empty segments, such as the one between two adjacent separator characters, are
            // skipped, so blank lines are dropped.
            if (segment.isNotEmpty()) {
                var count = 0
                // count adds word lengths only, not the spaces. With lineWidth 5, "ab cd ef" gives
                // "ab cd ", a separator, "ef " and a closing separator, because 2 + 4 exceeds 5.
                segment.split(" ").forEach { word ->
                    if (word.length + count > lineWidth) {
                        count = 0
                        res.append(sep)
                    }
                    count += word.length
                    res.append(word).append(" ")
                }
                res.append(sep)
            }
        }
        return res.toString()
    }

    fun tintColor(color: Int, change: Int): Int {
        // A change of 67 gives factor 0, which turns any colour into opaque black 0xFF000000.
        val factor = 1 - change / 67.0f
        val red = (((color shr 16 and 0xFF) * factor) + 0.5).toInt()
        val green = (((color shr 8 and 0xFF) * factor) + 0.5).toInt()
        val blue = (((color and 0xFF) * factor) + 0.5).toInt()
        return (0xFF000000).toInt() or (red shl 16) or (green shl 8) or blue
    }

    /**
     * Returns 135 whatever value is passed.
     */
    fun getConstant(value: Int): Int = 135
}
