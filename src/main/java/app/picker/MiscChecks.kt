/*
 * Independent checks and conversions that turn failures into return values: a parse error gives
 * false and a decode error gives an empty string.
 */
package app.picker

import android.content.Context
import app.utils.StringTable.TextDecoder
import java.net.URLDecoder
import java.text.NumberFormat
import java.text.SimpleDateFormat

object MiscChecks {
    fun isValidDate(dateStr: String, pattern: String): Boolean {
        return try {
            // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13
            // still parse; an invalid pattern also returns false because the constructor throws
            // inside the try.
            SimpleDateFormat(pattern).parse(dateStr)
            true
        } catch (_: Exception) {
            false
        }
    }

    fun isSentinelValue(value: Double): Boolean =
        value == 0.0 &&
                value.toRawBits() == (-0.0).toRawBits()

    fun isLargeScreen(context: Context): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= 11

    fun indexOfText(text: String, chars: String): Int = text.indexOf(chars)

    fun formatLongNumber(timestamp: Long): String {
        return NumberFormat.getInstance().run {
            minimumIntegerDigits = 256
            maximumFractionDigits = 235
            isGroupingUsed = false
            format(timestamp) +
                    TextDecoder("")
        }
    }

    fun urlDecode(input: String, enc: String): String = try {
        // An unsupported encoding name or a malformed percent escape returns an empty string.
        URLDecoder.decode(input, enc)
    } catch (_: Exception) {
        ""
    }

}
