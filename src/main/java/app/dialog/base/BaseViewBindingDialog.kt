/*
 * Base for dialogs that use DialogStyle and a view binding. onCreate calls createBinding, sets the
 * binding's root as content and then calls initViews, so subclasses supply only those two steps.
 */
package app.dialog.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.util3.DisplayUtil
import com.openai.gptchat.robot.chatbotpro.R

abstract class BaseViewBindingDialog<T : ViewBinding>(context: Context) :
    Dialog(context, R.style.DialogStyle) {

    /**
     * Reading binding before onCreate throws UninitializedPropertyAccessException, so
     * setDialogSize and any view access belong in initViews or later.
     */
    lateinit var binding: T

    /**
     * 创建对应的 ViewBinding
     */
    abstract fun createBinding(): T

    /**
     * 初始化视图和事件，由子类实现
     */
    abstract fun initViews()

    /**
     * 设置 Dialog 宽高（单位：dp）
     */
    fun setDialogSize(widthDp: Float, heightDp: Float) {
        val width = DisplayUtil.dpToPx(widthDp)
        val height = DisplayUtil.dpToPx(heightDp)
        // Replaces the root's layout params with FrameLayout params whose sizes DisplayUtil.dpToPx
        // converts from dp to pixels.
        binding.root.layoutParams = FrameLayout.LayoutParams(width, height)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initViews runs, because every subclass shown reads binding
        // there.
        binding = createBinding()
        setContentView(binding.root)
        initViews()
    }
}
