/*
 * Stateless string, Intent and process helpers kept as instance methods, so callers need an
 * instance but no state is shared between calls.
 */
package ads.display

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.utils.StringTable
import java.net.URLEncoder

/**
 * String, Intent, and Process utility functions. Contains string manipulation,
 * intent creation, and process information.
 */
class StringIntentHelper {

    fun commonPrefixLength(a: String, b: String): Int {
        // Equal strings return their full length at once; otherwise matching leading characters
        // are counted, so "abcd" and "abxy" give 2.
        if (a == b) return a.length
        var i = 0
        while (i < a.length && i < b.length) {
            if (a[i] != b[i]) break
            i++
        }
        return i
    }

    fun isProcessRunning(context: Context, processName: String): Boolean {
        if (TextUtils.isEmpty(processName)) return false
        val myPid = android.os.Process.myPid()
        val am = context.getSystemService(StringTable.TextDecoder.decode("")) as ActivityManager
        val runningProcessList = am.runningAppProcesses
        if (runningProcessList != null) {
            for (process in runningProcessList) {
                // Only the entry with the caller's own pid can match, so this tells whether the
                // current process has the given name, ignoring case; a null process list gives
                // false.
                if (process.pid == myPid && processName.equals(process.processName, ignoreCase = true)) {
                    return true
                }
            }
        }
        return false
    }

    fun buildIntentWithValues(first: Float, second: Float): Intent {
        return Intent(StringTable.TextDecoder.decode(""), Uri.parse(StringTable.TextDecoder.decode("") + first + StringTable.TextDecoder.decode("") + second))
    }

    fun substringBefore(value: String, delimiter: String): String {
        if (value.length == 0) return value
        if (delimiter.length == 0) return ""
        val index = value.indexOf(delimiter)
        // A missing delimiter returns the whole value; "key=val" with "=" gives "key".
        if (index < 0) return value
        var result = ""
        if (index < value.length) {
            result = value.substring(0, index)
        }
        return result
    }

    fun build(count: Int): String = count.toString()

    fun toFullWidth(input: String): String {
        if (input.length == 0) return ""
        val c = input.toCharArray()
        for (i in 0 until c.size) {
            when {
                c[i] == ' '             -> c[i] = 0x3000.toChar()
                // Printable ASCII is shifted into the full-width forms block, so 'A' (0x41)
                // becomes 0xFF21; a space maps to the ideographic space U+3000 instead.
                c[i] in '!'..'~'        -> c[i] = c[i] + 0xFEE0
                else                    -> c[i] = c[i]
            }
        }
        return String(c)
    }

    fun urlEncode(input: String, charset: String): String {
        return try {
            URLEncoder.encode(input, charset)
        } catch (e: Exception) {
            input
        }
    }
}
