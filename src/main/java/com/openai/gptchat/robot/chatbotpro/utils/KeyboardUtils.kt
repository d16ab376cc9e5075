/*
 * Shows and hides the soft keyboard for a view through the system input method service. show
 * focuses the view first, because the keyboard serves the focused view, and hide works through the
 * view's window token.
 */
package com.openai.gptchat.robot.chatbotpro.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    fun show(view: View) {
        view.requestFocus()
        inputManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hide(view: View) {
        inputManager(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboard(view: View) = hide(view)

    private fun inputManager(view: View) =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
