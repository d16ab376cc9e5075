/*
 * Lists the current prompt info's suggestions in a vertical RecyclerView and passes the one the
 * user copies to the caller's listener before closing. The dialog itself is the CopyListener given
 * to SellAllAdapter, so onCopy forwards the content unchanged and then dismisses.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.CopyListener
import app.dialog.base.BaseViewBindingDialog
import app.prompt.PromptHolder
import com.openai.gptchat.robot.chatbotpro.adater.SellAllAdapter
import com.openai.gptchat.robot.chatbotpro.base.BaseApp
import com.openai.gptchat.robot.chatbotpro.databinding.DialogSuggestionsBinding

class SuggestionsDialog(
    context: Context,
    private val listener: CopyListener
) : BaseViewBindingDialog<DialogSuggestionsBinding>(context), CopyListener {

    override fun createBinding(): DialogSuggestionsBinding {
        return DialogSuggestionsBinding.inflate(LayoutInflater.from(context))
    }

    override fun initViews() {
        // 设置 Close 按钮点击事件
        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        // 设置 RecyclerView
        binding.rvSuggestions.apply {
            // The layout manager is built with the application instance rather than the dialog's
            // context.
            layoutManager = LinearLayoutManager(BaseApp.getInstance(), LinearLayoutManager.VERTICAL, false)
            // If getPromptInfo or its suggestions is null, the adapter is set to null and the list
            // shows nothing, while the close button still works.
            adapter = PromptHolder.getPromptInfo()?.suggestions?.let {
                SellAllAdapter(it, this@SuggestionsDialog)
            }
        }
    }

    override fun onCopy(content: String) {
        listener.onCopy(content)
        dismiss()
    }
}
