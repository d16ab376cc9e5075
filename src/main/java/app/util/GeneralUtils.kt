/*
 * Gathers stateless helpers for permission checks, number parsing and tolerances, digit filtering,
 * reading a raw resource as text and computing the start of today in milliseconds. Each method
 * works only on its arguments and the given Context.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.text.format.Time
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.exp

class GeneralUtils {

    /**
     * Returns false for an empty permission name, a missing package manager or any exception from
     * the check. Otherwise it returns true only when the permission is granted to this package.
     */
    fun hasPermission(context: Context, permission: String): Boolean {
        var result = false

        if (!TextUtils.isEmpty(permission)) {
            result = try {
                val packageManager = context.packageManager ?: return false

                PackageManager.PERMISSION_GRANTED == packageManager.checkPermission(permission, context.packageName)
            } catch (ex: Exception) {
                return false
            }
        }

        return result
    }

    /**
     * Maps any real value to an angle in radians between -π/2 and π/2. For example, 0 gives
     * 2·atan(1) − π/2 = 0.
     */
    fun gudermannian(value: Double) = 2 * atan(exp(value)) - Math.PI / 2

    fun parseFloatOrDefault(value: String, default: Float): Float {
        var result = default

        if (TextUtils.isEmpty(value)) {
            return result
        }

        var startIx = 0

        var endIx = value.length - 1

        var backToNotSpace = false

        // Trims characters at or below the space code from both ends. The loop first advances
        // startIx past leading whitespace, then walks endIx back past trailing whitespace. For "
        // 1.5 " startIx ends at 2 and endIx at 4, giving "1.5". An all-whitespace string leaves an
        // empty slice, which fails to parse and keeps the default.
        while (endIx >= startIx) {
            val index = if (backToNotSpace) endIx else startIx
            val whitespace = value[index] <= ' '

            if (!backToNotSpace) {
                if (whitespace) {
                    startIx++
                } else {
                    backToNotSpace = true
                }
            } else {
                if (whitespace) {
                    endIx--
                } else {
                    break
                }
            }
        }
        val noSpaceString = value.subSequence(startIx, endIx + 1)

        // Any parse failure leaves result at the default.
        try {
            result = java.lang.Float.parseFloat(noSpaceString.toString())
        } catch (ignored: Exception) {
        }
        return result
    }

    /**
     * The check is inclusive, so a difference exactly equal to the tolerance counts as within.
     */
    fun isWithinTolerance(value1: Float, value2: Float, tolerance: Float) = abs(value1 - value2) <= tolerance

    fun extractDigits(value: String): String {
        val stringBuilder = StringBuilder()
        for (i in 0 until value.length) {
            val c = value[i]
            if (Character.isDigit(c)) {
                stringBuilder.append(c)
            }
        }
        return stringBuilder.toString()
    }

    fun isDigitsOnly(value: String): Boolean {
        // An empty string has nothing to reject, so it returns true.
        for (i in value.length - 1 downTo 0) if (!value[i].isDigit()) return false
        return true
    }

    fun readRawResource(context: Context, id: Int): String {
        val stringBuilder = StringBuilder()
        var inputStreamReader: InputStreamReader? = null
        var bufferedReader: BufferedReader? = null
        try {
            inputStreamReader = InputStreamReader(context.resources.openRawResource(id))
            bufferedReader = BufferedReader(inputStreamReader)
            // Lines are appended without their line breaks, so "a\nb" reads back as "ab".
            var line = bufferedReader.readLine()
            while (line != null) {
                stringBuilder.append(line)
                line = bufferedReader.readLine()
            }
            return stringBuilder.toString()
        } catch (e: Exception) {
            return ""
        } finally {
            // Close both readers, ignoring failures on close
            try {
                inputStreamReader?.close()
            } catch (ignored: Exception) {
            }
            try {
                bufferedReader?.close()
            } catch (ignored: Exception) {
            }
        }
    }

    fun getTimeMillis(useUTC: Boolean): Long {
        val time = Time()
        time.setToNow()
        // Keeps today's date but sets hour, minute and second to zero, so the result is the start
        // of today. The flag is passed straight to toMillis.
        time.set(0, 0, 0, time.monthDay, time.month, time.year)
        return time.toMillis(useUTC)
    }
}
