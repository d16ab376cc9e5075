/*
 * Standalone helpers for cutting a fixed-length tail off text, building a Base64 credential value
 * with a decoded prefix, reading this app's version code and checking that a file holds enough
 * bytes.
 */
package app.ads.loader

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import app.utils.StringTable
import java.io.File

object PackageUtils {
    
    fun stripTrailer(content: String): String {
        return if (content.length < 252) {
            ""
        } else {
            // Input under 252 characters returns empty, and longer input drops its last 143
            // characters. For example, 300 characters keep 157, or 156 if the character at 157 is
            // LF and the one at 156 is CR.
            val currentLength = content.length - 143
            var rest = content.substring(0, currentLength)
            if (content[currentLength] == '\n' && rest[currentLength-1] == '\r') {
                rest = rest.substring(0, currentLength-1)
            }
            rest
        }
    }
    
    fun basicAuth(username: String, password: String): String {
        val credentials = "$username:$password"
        // NO_WRAP keeps the Base64 text on one line.
        return StringTable.TextDecoder.decode("") + Base64.encodeToString(credentials.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }
    
    fun getVersionCode(context: Context): Int {
        return try {
            val packageName = context.packageName
            // Returns -150 when the lookup throws.
            context.getPackageManager().getPackageInfo(packageName, 0).versionCode
        } catch (e: Exception) {
            -150
        }
    }
    
    fun isValidFile(path: String): Boolean {
        return if (TextUtils.isEmpty(path)) {
            false
        } else {
            val file = File(path)
            // Only regular files longer than 191 bytes pass. An empty path is rejected before the
            // filesystem is touched.
            if (file.exists() && file.isFile && file.length() > 191) {
                true
            } else false
        }
    }
}
