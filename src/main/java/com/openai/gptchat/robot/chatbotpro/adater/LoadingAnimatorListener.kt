package com.openai.gptchat.robot.chatbotpro.adater

import android.animation.ValueAnimator
import android.view.View

class LoadingAnimatorListener(val views: List<View>) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val valueOf = animation.animatedValue.toString()
        val toInt = Integer.parseInt(valueOf)
        for (v in views) {
            if (views.indexOf(v) <= toInt) {
                v.visibility = View.VISIBLE
            } else {
                v.visibility = View.INVISIBLE
            }
        }

    }

}
