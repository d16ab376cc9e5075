/*
 * Shows a 280 by 340 dp notice dialog built on the shared view-binding base. The verify button is
 * its only wired control and only dismisses, so no result goes back to the caller.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import app.dialog.base.BaseViewBindingDialog
import com.openai.gptchat.robot.chatbotpro.databinding.DialogLimitAddedBinding

class LimitAddedDialog(context: Context) : BaseViewBindingDialog<DialogLimitAddedBinding>(context) {

    override fun createBinding(): DialogLimitAddedBinding {
        return DialogLimitAddedBinding.inflate(LayoutInflater.from(context))
    }

    override fun initViews() {
        // 设置对话框尺寸 280dp x 340dp
        setDialogSize(280f, 340f)

        // Verify 按钮点击事件
        binding.verifyBtn.setOnClickListener {
            dismiss()
        }
    }
}
