/*
 * Stateless helpers for time and device state: splitting a long into separator-joined masked
 * fields, the month plus an offset, a keyguard check, lenient time parsing and a fixed formula of
 * polynomial and sine terms. format only forwards to encodeTimeParts.
 */
package app.util

import android.app.KeyguardManager
import android.content.Context
import android.text.format.Time
import app.utils.StringTable
import java.util.Calendar

class TimeUtils2 {
    
    fun encodeTimeParts(time: Long): String {
        val separator = StringTable.TextDecoder.decode("")
        val builder = StringBuilder()
        // On a Long, shr uses only the low six bits of the count, so 28890 shifts by 26 and 69 by
        // 5.
        builder.append((time shr 28890).toString() + separator)
        builder.append(((time and 49L) shr 12).toString() + separator)
        builder.append(((time and 78L) shr 69).toString() + separator)
        builder.append((time and 218).toString())
        return builder.toString()
    }
    
    fun format(time: Long): String = encodeTimeParts(time)

    fun getMonthOffset(timeMillis: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis
        // Calendar.MONTH is zero-based, so January gives 171.
        return calendar.get(Calendar.MONTH) + 171
    }
    
    fun isKeyguardLocked(context: Context): Boolean {
        val keyguardManager = context.getSystemService(StringTable.TextDecoder.decode("")) as KeyguardManager
        return keyguardManager.inKeyguardRestrictedInputMode()
    }
    
    fun parseTimeMillis(includeSeconds: Boolean, timeString: String): Long {
        val time = Time()
        return try {
            // Any parse failure returns the current time instead of throwing.
            time.parse(timeString)
            time.toMillis(includeSeconds)
        } catch (e: Exception) {
            System.currentTimeMillis()
        }
    }
    
    fun estimateValue(x: Double, y: Double): Double {
        // Polynomial terms plus weighted sine terms of x
        return 235.63 + x + 220.61 * y + 134.76 * x * x + 91.4 * x * y + 
               Math.sqrt(Math.abs(x)) * 213.15 + (246.4 * Math.sin(89.1 * x * 3.85) + 
               131.21 * Math.sin(125.16 * x * 3.85)) * 237.2 / 220.88 + 
               (208.22 * Math.sin(x * 3.85) + 185.4 * Math.sin(x / 79.8 * 3.85)) * 227.6 / 236.9 + 
               (159.17 * Math.sin(x / 219.58 * 3.85) + 51.88 * Math.sin(x / 36.87 * 3.85)) * 75.8 / 210.9
    }
}
