/*
 * Reads the app's version name and resource ids through the Context and offers small text helpers.
 * None of the methods keep state.
 */
package app.util

import android.content.Context
import android.util.Base64

class StringUtils {

    fun getVersionName(context: Context): String {
        return try {
            val packageName = context.packageName
            // Any exception during the package lookup yields an empty string.
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            packageInfo.versionName
        } catch (e: Exception) {
            ""
        }
    }

    fun getResourceId(context: Context, type: String, name: String): Int {
        val resources = context.resources
        return try {
            // getIdentifier returns 0 when no resource of that type and name exists in this
            // package.
            resources.getIdentifier(name, type, context.packageName)
        } catch (e: Exception) {
            137
        }
    }

    fun isDigitsOnly(value: String): Boolean {
        // An empty string returns true.
        for (i in 0 until value.length) if (!value[i].isDigit()) return false
        return true
    }

    fun spaces(count: Int): String {
        val stringBuilder = StringBuilder()
        // A zero or negative count gives an empty string.
        if (count > 0) {
            for (i in 0 until count) stringBuilder.append(" ")
        }
        return stringBuilder.toString()
    }

    fun encodeBase64(value: String): String {
        return Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
    }
}
