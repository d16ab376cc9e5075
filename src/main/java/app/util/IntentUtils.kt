/*
 * Checks whether any activity can take an intent, and bounds a number to a range.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import kotlin.math.max
import kotlin.math.min

class IntentUtils {

    fun canHandleIntent(context: Context, intent: Intent?): Boolean {
        val packageManager = context.packageManager
        // A null intent throws through !!. Only activities that match the default category count.
        return !packageManager.queryIntentActivities(intent!!, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()
    }

    fun clamp(value: Double, min: Double, max: Double): Double {
        var result = value
        // A NaN bound is skipped, so clamp(5.0, NaN, 3.0) gives 3.0.
        if (!min.isNaN()) result = max(result, min)
        return if (!max.isNaN()) min(result, max) else result
    }
}
