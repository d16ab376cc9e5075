/*
 * Lazily makes one PermissionController for the splash screen and relays its result to the
 * callback set here.
 */
package app.kit.core.common.lib.permission

import androidx.appcompat.app.AppCompatActivity
import app.permission.PermissionController

/** The display-over-other-apps request of the splash screen, through [PermissionController]. */
class DisplayPermission(private val type: DisplayPermissionType) {
    private var controller: PermissionController? = null
    private var callback: ((Boolean) -> Unit)? = null

    fun prepare(activity: AppCompatActivity) {
        // Made on the first prepare and then kept, bound to that first activity.
        val created = controller ?: PermissionController(activity, type.type).also { controller = it }
        // The callback field is read when the result comes, so setting it after prepare still
        // works.
        created.setCallback { granted -> callback?.invoke(granted) }
        created.request()
    }

    fun isShown(): Boolean = controller?.isHandling() == true

    fun setCallback(callback: (Boolean) -> Unit) {
        this.callback = callback
    }
}
