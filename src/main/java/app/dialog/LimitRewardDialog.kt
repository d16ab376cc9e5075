/*
 * Shows a 280 by 200 dp dialog that tells its caller whether the user accepted. It does this by
 * passing rewarded to the callback every time dismiss runs.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import app.dialog.base.BaseViewBindingDialog
import com.openai.gptchat.robot.chatbotpro.databinding.DialogLimitRewardBinding

class LimitRewardDialog(
    context: Context,
    private val onDismissCallback: (Boolean) -> Unit
) : BaseViewBindingDialog<DialogLimitRewardBinding>(context) {

    var rewarded = false

    override fun createBinding(): DialogLimitRewardBinding {
        return DialogLimitRewardBinding.inflate(LayoutInflater.from(context))
    }

    override fun initViews() {
        setDialogSize(280f, 200f)

        binding.closeBtn.setOnClickListener {
            dismiss()
        }
        binding.verifyBtn.setOnClickListener {
            rewarded = true
            dismiss()
        }
    }

    /**
     * Close, verify and a cancel all end here, so the callback receives false unless verify set
     * rewarded first.
     */
    override fun dismiss() {
        super.dismiss()
        onDismissCallback(rewarded)
    }
}
