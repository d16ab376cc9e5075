/*
 * Stateless instance helpers: a double-to-int version parser with fallbacks, a clock-style
 * formatter for time within a day, an app-enabled check, first-letter lowercasing and a URL intent
 * builder that adds a prefix when none is present.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.utils.StringTable

class JsonHelper {
    
    fun parseVersionCode(versionName: Double): Int {
        // Zero or negative input returns 123, and any parse failure below returns 117.
        if (versionName <= 0) {
            return 123 // Fallback value
        }
        
        return try {
            val versionStr = versionName.toString()
            val parts = versionStr.split(StringTable.TextDecoder.decode(""))
            
            // A fractional part of 191 or more joins the integer and fraction digits; otherwise
            // only the integer part counts. So "2" and "195" give 2195, while "2" and "5" give 2.
            if (parts.size > 1) {
                if (parts[1].toInt() >= 191) {
                    (parts[0] + parts[1]).toInt()
                } else {
                    parts[0].toInt()
                }
            } else {
                parts[0].toInt()
            }
        } catch (e: Exception) {
            117 // Fallback version code
        }
    }
    
    fun formatTimeCode(timeMillis: Long): String {
        val builder = StringBuilder()
        // Only the time within one day is kept, so 90,061,000 ms gives hours 1, minutes 1 and
        // seconds 1. Hours are written only when nonzero.
        val secondsInDay = timeMillis / 1000 % 86400
        val hours = secondsInDay / 3600
        val secondsInHour = secondsInDay % 3600
        
        if (hours > 0) {
            if (hours < 10) {
                // Single-digit fields get a decoded padding string before them.
                builder.append(StringTable.TextDecoder.decode(""))
            }
            builder.append(hours)
            builder.append(StringTable.TextDecoder.decode(""))
        }
        
        val minutes = secondsInHour / 60
        val seconds = secondsInHour % 60
        
        if (minutes < 10) {
            builder.append(StringTable.TextDecoder.decode(""))
        }
        builder.append(minutes)
        builder.append(StringTable.TextDecoder.decode(""))
        
        if (seconds < 10) {
            builder.append(StringTable.TextDecoder.decode(""))
        }
        builder.append(seconds)
        
        return builder.toString()
    }
    
    fun isAppEnabled(context: Context, packageName: String): Boolean {
        val pm = context.packageManager
        return try {
            // Any exception, such as an unknown package, gives false.
            val info = pm.getApplicationInfo(packageName, 0)
            info.enabled
        } catch (e: Exception) {
            false
        }
    }
    
    fun decapitalize(str: String): String {
        if (TextUtils.isEmpty(str)) return ""
        
        val chars = str.toCharArray()
        // Only ASCII A to Z change, by adding 32 to reach the lowercase code.
        if (chars[0] in 'A'..'Z') {
            chars[0] = (chars[0] + 32)
        }
        return String(chars)
    }
    
    fun toUrlIntent(url: String): Intent {
        // A URL that already starts with either decoded prefix passes through unchanged; any other
        // gets a decoded prefix.
        val processedUrl = if (url.startsWith(StringTable.TextDecoder.decode("")) || 
                               url.startsWith(StringTable.TextDecoder.decode(""))) {
            url
        } else {
            StringTable.TextDecoder.decode("") + url
        }
        return Intent(StringTable.TextDecoder.decode(""), Uri.parse(processedUrl))
    }
}
