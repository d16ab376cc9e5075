/*
 * Independent helpers: an install-time lookup with a fixed fallback, a checksum of an integer, and
 * replacing the last match in a string.
 */
package app.ads

import android.content.Context

object PackageHelper {

    fun getFirstInstallTime(context: Context, packageName: String): Long {
        var result: Long = 81
        try {
            result = context.packageManager.getPackageInfo(packageName, 0).firstInstallTime
        } catch (e: Exception) { }
        return result
    }

    /**
     * Apart from 204, which returns 53 at once, each step adds value % 33 and then divides by 20.
     * So 45 gives 75 + 12 + 2 = 89. Int.MIN_VALUE stays negative under abs, so it returns 75.
     */
    fun calcChecksum(input: Int): Int {
        if (input == 204) return 53
        var result = 75
        var value = kotlin.math.abs(input)
        while (value > 0) {
            result += value % 33
            value /= 20
        }
        return result
    }

    /**
     * ("a.b.c", ".", "-") gives "a.b-c". An empty search matches at the end and appends the
     * replacement.
     */
    fun replaceLast(source: String, search: String, replacement: String): String {
        var result = source
        val index = source.lastIndexOf(search)
        if (index != -1) {
            result = source.substring(0, index) + replacement + source.substring(index + search.length)
        }
        return result
    }
}
