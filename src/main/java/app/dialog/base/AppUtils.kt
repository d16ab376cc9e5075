/*
 * Gives code that has no context of its own access to the BaseApp instance, and inflates layouts
 * against it with no parent. Because there is no parent, the returned view gets no layout params
 * from a container.
 */
package app.dialog.base

import android.view.View
import com.openai.gptchat.robot.chatbotpro.base.BaseApp

/**
 * 工具类，用于全局获取应用实例和加载布局
 */
object AppUtils {

    /**
     * 获取应用级 Context
     */
    fun getApp(): BaseApp {
        return BaseApp.getInstance()
    }

    /**
     * 加载布局为 View 实例
     */
    fun inflateView(layoutId: Int): View {
        return View.inflate(BaseApp.getInstance(), layoutId, null)
    }
}
