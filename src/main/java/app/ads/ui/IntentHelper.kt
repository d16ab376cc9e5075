package app.ads.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import kotlin.math.hypot

class IntentHelper {

    fun getAppContext(context: Context): Context = context.applicationContext ?: context

    fun getLaunchIntent(context: Context): Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)

    fun distance(x: Double, y: Double): Double = hypot(x, y)

    fun computeScore(value: Double, weight: Double): Double = value / (value + weight)

    fun parseUri(link: String): Uri = Uri.parse(link)

    fun createAppDetailsIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))

    fun createFileShareIntent(path: String): Intent =
        Intent(Intent.ACTION_SEND).setType("*/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(path))

    /** The screen-off timeout, in milliseconds. */
    fun readSystemSetting(context: Context): Int =
        Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 0)
}
