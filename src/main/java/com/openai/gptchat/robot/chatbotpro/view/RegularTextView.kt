/*
 * A text view that discards any typeface passed to setTypeface and always applies
 * FontCache.loadTypefaceAlt(context) instead.
 */
package com.openai.gptchat.robot.chatbotpro.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import app.util3.FontCache

open class RegularTextView : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(FontCache.loadTypefaceAlt(context))

    }
}
