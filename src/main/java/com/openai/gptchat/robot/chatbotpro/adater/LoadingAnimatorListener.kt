/*
 * Turns each integer frame of a ValueAnimator into visible dots: views at indexes up to the value
 * show and later ones become INVISIBLE. A value of -1 hides all of them, and 1 shows the first
 * two.
 */
package com.openai.gptchat.robot.chatbotpro.adater

import android.animation.ValueAnimator
import android.view.View

class LoadingAnimatorListener(val views: List<View>) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val valueText = animation.animatedValue.toString()
        val lastVisibleIndex = Integer.parseInt(valueText)
        for (v in views) {
            if (views.indexOf(v) <= lastVisibleIndex) {
                v.visibility = View.VISIBLE
            } else {
                v.visibility = View.INVISIBLE
            }
        }

    }

}
