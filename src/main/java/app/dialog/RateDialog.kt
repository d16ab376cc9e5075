/*
 * Shows a five-star rating dialog. Tapping a star lights it and every star before it; half a
 * second later the dialog opens the store for a five-star rating or offers an email route for a
 * lower one, and then closes. The pending step is held in jumpJob, so a newer tap replaces an
 * older one.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import app.StringResources
import app.dialog.base.BaseViewBindingDialog
import app.util3.IntentUtil
import com.openai.gptchat.robot.chatbotpro.R
import com.openai.gptchat.robot.chatbotpro.databinding.DialogRateBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RateDialog(context: Context) : BaseViewBindingDialog<DialogRateBinding>(context) {

    private var starViews: ArrayList<View> = ArrayList()
    private var jumpJob: Job? = null

    override fun createBinding(): DialogRateBinding {
        return DialogRateBinding.inflate(LayoutInflater.from(context))
    }

    override fun initViews() {
        // 设置对话框尺寸 280dp x 332dp
        setDialogSize(280f, 332f)

        // Close 按钮点击事件
        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        // 初始化星级
        starViews = arrayListOf(
            binding.star1,
            binding.star2,
            binding.star3,
            binding.star4,
            binding.star5
        )

        for (view in starViews) {
            view.setOnClickListener {
                // indexOf gives 0 to 4, so adding 1 turns a tap on the third star into a rating of
                // 3.
                val index = starViews.indexOf(it) + 1
                updateStars(index)
            }
        }
    }

    private fun updateStars(num: Int) {
        for (view in starViews) {
            // A star is selected when its position is below num. With num 3, positions 0, 1 and 2
            // light up, and 3 and 4 do not.
            view.isSelected = starViews.indexOf(view) < num
        }
        delayJump(num)
    }

    private fun delayJump(num: Int) {
        // Cancelling the earlier job means only the last tap within the 500 ms window takes
        // effect. Tapping 2 and then 5 quickly leads only to the store.
        jumpJob?.cancel()
        jumpJob = GlobalScope.launch(Dispatchers.Main) {
            delay(500)
            if (num == 5) {
                IntentUtil.markRatedAndOpenStore(context)
                dismiss()
            } else {
                val email = context.getString(R.string.app_email)
                // If no email handler is found, a toast is shown instead, and the dialog closes on
                // either path.
                if (IntentUtil.hasHandlerForScheme(email, "")) {
                    IntentUtil.sendEmail(email, "")
                } else {
                    Toast.makeText(context, StringResources.decode(""), Toast.LENGTH_SHORT).show()
                }
                dismiss()
            }
        }
    }
}
