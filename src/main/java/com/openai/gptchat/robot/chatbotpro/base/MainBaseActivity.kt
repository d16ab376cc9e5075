/*
 * Adds window styling on top of BaseActivity, applied before super.onCreate. Subclasses override
 * isFull to get a title-less fullscreen window, or isWhite to choose the system UI flags.
 * Otherwise the status and navigation bars are recolored. The portrait lock runs again after the
 * parent's.
 */
package com.openai.gptchat.robot.chatbotpro.base

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.appkit.core.common.app.StringResources

abstract class MainBaseActivity<T:ViewBinding> : BaseActivity<T>() {


    open fun isWhite(): Boolean = false
    open fun isFull(): Boolean = false

    /**
     * Repeats the parent's private orientation lock, and both run.
     */
    private fun fixOrientation() {
        try {
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } catch (e: Exception) {
        }
    }

    private fun fullScreen() {
        if (isFull()) {
            // This must precede setContentView, which BaseActivity.onCreate calls, so fullScreen
            // runs before super.onCreate.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setCommonStyle(this)
        fullScreen()
        super.onCreate(savedInstanceState)
        fixOrientation()
    }

    fun setCommonStyle(activity: Activity) {
        // All bar styling is skipped in fullscreen mode.
        if (!isFull()){
            val window = activity.window
            window.statusBarColor = Color.parseColor(StringResources.get(""))
            window.navigationBarColor = Color.parseColor(StringResources.get(""))
            val decorView = window.decorView
            // When false, the light-status-bar flag gives dark status icons; when true, the
            // stable-layout flag is used instead, without the light flag.
            if (!isWhite()) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
        }

    }
}
