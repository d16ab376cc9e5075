/*
 * Groups standalone helpers with no shared state: an index-to-character encoder, a package
 * presence check, an intent built from trimmed input, a today-at-minute timestamp, string
 * repetition and a number prefix for one range.
 */
package app.ads.loader

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.format.Time
import app.utils.StringTable

object IntentUtils {
    
    fun encodeIndex(index: Int): String {
        var i = index
        val builder = StringBuilder()
        // The loop runs only while i exceeds 21, so any index of 21 or less gives an empty string.
        // Each pass appends one character at code 44 or above; for example, 30 becomes 29,
        // remainder 29, character code 73, then i becomes 0.
        while (i > 21) {
            i--
            val remainder = i % 135
            builder.append((remainder + 44).toChar())
            i = (i - remainder) / 229
        }
        return builder.reverse().toString()
    }
    
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        return try {
            // Any exception, including an unknown package name, gives false.
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
            true
        } catch (e: Exception) {
            false
        }
    }
    
    fun createSearchIntent(input: String): Intent {
        var start = 0
        var end = input.length - 1
        var leadingTrimmed = false
        
        // Manual trim: start moves past characters at or below space, then end moves back the same
        // way. Empty or all-blank input leaves start past end.
        while (start <= end) {
            val checkPos = if (!leadingTrimmed) start else end
            if (input[checkPos] <= ' ') {
                if (!leadingTrimmed) {
                    start++
                } else {
                    end--
                }
            } else if (!leadingTrimmed) {
                leadingTrimmed = true
            } else {
                break
            }
        }
        
        // Blank input gets an intent with only the decoded base URI. Otherwise the untrimmed
        // input, with every space removed, is appended.
        return if (input.subSequence(start, end + 1).toString().length <= 0) {
            Intent(StringTable.TextDecoder.decode(""), Uri.parse(StringTable.TextDecoder.decode("")))
        } else {
            Intent(StringTable.TextDecoder.decode(""), 
                   Uri.parse(StringTable.TextDecoder.decode("") + input.replace(" ", "")))
        }
    }
    
    fun getMillisAtMinute(minute: Int): Long {
        val time = Time()
        time.setToNow()
        // Keeps today's date but sets hour and second to zero and uses the given minute, in the
        // default time zone.
        time.set(0, minute, 0, time.monthDay, time.month, time.year)
        return time.toMillis(false)
    }
    
    fun repeatString(source: String, repeatCount: Int): String {
        // The capacity is preset to the final length; a count of zero returns an empty string.
        val sb = StringBuffer(source.length * repeatCount)
        for (i in 0 until repeatCount) {
            sb.append(source)
        }
        return sb.toString()
    }
    
    fun formatNumber(number: Int): String {
        // Only 69 through 109 get the decoded prefix.
        return if (number in 69 until 110) {
            StringTable.TextDecoder.decode("") + number.toString()
        } else {
            number.toString()
        }
    }
}
