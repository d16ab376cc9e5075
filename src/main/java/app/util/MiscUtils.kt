/*
 * Holds unrelated stateless helpers for SDK checks, thread pool sizing, Base64 text encoding,
 * directory checks and lowercasing a first character.
 */
package app.util

import android.os.Build
import android.text.TextUtils
import android.util.Base64
import java.io.File

class MiscUtils {

    fun isOlderThanSdk(sdkVer: Int) = Build.VERSION.SDK_INT < sdkVer

    fun getThreadPoolSize(maxThreads: Int): Int {
        // Uses twice the core count plus one, capped at maxThreads. With 4 cores and a cap of 8,
        // the result 9 is cut to 8.
        val threads = Runtime.getRuntime().availableProcessors() * 2 + 1
        return if (threads > maxThreads) maxThreads else threads
    }

    fun encodeBase64(value: String): String {
        // Base64.DEFAULT wraps the output with line breaks, including a trailing one.
        return Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
    }

    fun isExistingDirectory(path: String): Boolean {
        if (TextUtils.isEmpty(path)) {
            return false
        } else {
            val file = File(path)
            return file.exists() && file.isDirectory
        }
    }

    fun decapitalize(input: String): String {
        val length = input.length
        if (length == 0)
            return input

        val result = StringBuilder(length)
        // Only the first character changes, so "ABC" becomes "aBC".
        result.append(input[0].lowercaseChar())
        result.append(input.substring(1))
        return result.toString()
    }

}
