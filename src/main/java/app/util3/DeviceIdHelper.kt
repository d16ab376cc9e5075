/*
 * Reads one string setting from Settings.System through the context's content resolver, using a
 * key taken from StringResources.
 */
package app.util3

import android.content.Context
import android.provider.Settings
import app.StringResources

object DeviceIdHelper
{
    fun getAndroidId(context: Context): String {
        val resolver = context.contentResolver
        val androidId = StringResources.get("")
        return Settings.System.getString(resolver, androidId)
    }
}
