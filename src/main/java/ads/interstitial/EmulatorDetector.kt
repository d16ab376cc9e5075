package ads.interstitial

import android.content.Context
import android.os.Build
import android.preference.PreferenceManager

object EmulatorDetector {

    fun combineHash(value: Int, hash: Boolean): Int = if (hash) 31 * 17 + value.hashCode() else value

    fun getPrefBoolean(context: Context, key: String): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false)

    fun isEmulator(context: Context): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu") ||
            Build.PRODUCT.contains("sdk")

    fun repeat(text: String, times: Int): String = text.repeat(times)
}
