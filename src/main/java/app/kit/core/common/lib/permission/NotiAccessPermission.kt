/*
 * Checks whether notifications are enabled. On the first denied check from an activity it starts
 * the system prompt, which stays pending until its result reaches the callback.
 */
package app.kit.core.common.lib.permission

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat

/** Notification access: checked on each call, asked once (Android 13 and later) from an activity. */
class NotiAccessPermission(private val mode: Mode) {
    enum class Mode {
        DEFAULT
    }

    private var asked = false
    private var pending = false
    private var callback: ((Boolean?) -> Unit)? = null

    fun hasPermission(context: Context): Boolean {
        val granted = NotificationManagerCompat.from(context).areNotificationsEnabled()
        // Asks only when notifications are denied, no prompt has been made yet, the mode is
        // DEFAULT, the context is a ComponentActivity, and the API level is 33 or higher.
        if (!granted && !asked && mode == Mode.DEFAULT && context is ComponentActivity &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            asked = true
            pending = true
            context.activityResultRegistry.register(KEY, ActivityResultContracts.RequestPermission()) {
                pending = false
                callback?.invoke(it)
            }.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        // The return value reflects the state before any prompt, so a first denied call returns
        // false even if the user then grants.
        return granted
    }

    fun isPermissionPending(): Boolean = pending

    fun setCallback(callback: (Boolean?) -> Unit) {
        this.callback = callback
    }

    private companion object {
        const val KEY = "notification_access"
    }
}
