/*
 * Shows a fixed-size dialog whose verify button sends the app's contact address to an email app
 * when one can handle it; otherwise it copies the address to the clipboard with a toast, and then
 * the dialog closes. The close button only dismisses.
 */
package app.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import app.StringResources
import app.dialog.base.AppUtils
import app.dialog.base.BaseViewBindingDialog
import app.util3.IntentUtil
import com.openai.gptchat.robot.chatbotpro.R
import com.openai.gptchat.robot.chatbotpro.databinding.DialogFeedbackBinding

class FeedbackDialog(context: Context) : BaseViewBindingDialog<DialogFeedbackBinding>(context) {

    override fun createBinding(): DialogFeedbackBinding {
        return DialogFeedbackBinding.inflate(LayoutInflater.from(context))
    }

    override fun initViews() {
        // 设置对话框尺寸 280dp x 224dp
        setDialogSize(280f, 224f)

        initListeners()
    }

    private fun initListeners() {
        // Verify 按钮点击事件
        binding.verifyBtn.setOnClickListener {
            copyFeedbackText()
            // Dismiss runs after the copy or email step has finished, and that step reads the
            // address from the application rather than from the dialog's views.
            dismiss()
        }

        // Close 按钮点击事件
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun copyToClipboard(content: String) {
        // The service is looked up on the application instance and cast directly, so a lookup that
        // returns another type throws ClassCastException.
        val clipboard = AppUtils.getApp().getSystemService(StringResources.decode("")) as ClipboardManager
        val clip = ClipData.newPlainText("", content)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, StringResources.decode(""), Toast.LENGTH_SHORT).show()
    }

    private fun copyFeedbackText() {
        val email = AppUtils.getApp().getString(R.string.app_email)
        // The clipboard is used only when this check returns false, so the user gets either the
        // email screen or the copied address with a toast, never both.
        if (IntentUtil.hasHandlerForScheme(
                email,
                ""
            )
        ) {
            IntentUtil.sendEmail(email, "")
        } else {
            copyToClipboard(email)
        }
    }
}
