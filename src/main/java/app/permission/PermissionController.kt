/*
 * Holds at most one PermissionDialog per instance. Both buttons dismiss the dialog before
 * reporting, so isHandling already reads false when the callback runs. The check made before
 * showing is Settings.canDrawOverlays for the host activity.
 */
package app.permission

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.openai.gptchat.robot.chatbotpro.databinding.DialogForcePermissionBinding
import com.openai.gptchat.robot.chatbotpro.ui.TipActivity
import app.dialog.base.BaseViewBindingDialog

/**
 * Asks once for the [type] permission: a dialog explains it, its verify button opens the system
 * settings page with [TipActivity] over it, and the callback hears whether the user went there.
 */
class PermissionController(private val activity: AppCompatActivity, private val type: PermissionType) {
    private var dialog: PermissionDialog? = null
    private var callback: ((Boolean) -> Unit)? = null

    private fun hasPermission(): Boolean = Settings.canDrawOverlays(activity)

    fun request() {
        // dialog is only ever assigned, never reset, so once a dialog has been made, every later
        // request on this instance returns here.
        if (dialog != null || hasPermission()) return
        dialog = PermissionDialog().also { it.show() }
    }

    fun isHandling(): Boolean = dialog?.isShowing == true

    fun setCallback(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    private fun openSettings() {
        // The package URI points the settings page at this app's own entry.
        val settings = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        activity.startActivity(settings)
        // TipActivity starts right after the settings page, so it lands above it in the task.
        activity.startActivity(Intent(activity, TipActivity::class.java))
    }

    private inner class PermissionDialog : BaseViewBindingDialog<DialogForcePermissionBinding>(activity) {
        override fun createBinding() = DialogForcePermissionBinding.inflate(layoutInflater)

        override fun initViews() {
            binding.cancelBtn.setOnClickListener {
                dismiss()
                callback?.invoke(false)
            }
            binding.verifyBtn.setOnClickListener {
                dismiss()
                openSettings()
                callback?.invoke(true)
            }
        }
    }
}
