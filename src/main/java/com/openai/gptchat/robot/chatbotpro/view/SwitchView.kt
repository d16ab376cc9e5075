/*
 * Draws a self-running switch demo that never reacts to touches. startAnim drives a ValueAnimator
 * from 0 to 100 into mProgress. onDraw then fills a rounded background whose colour is blended
 * between START_COLOR and END_COLOR by that progress, and slides an oval thumb from left to right.
 * An optional hand view is moved along with the thumb. Each run resets progress and restarts, and
 * the host activity is finished after the third run.
 */
package com.openai.gptchat.robot.chatbotpro.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.annotation.Keep

import app.StringResources
import app.util3.DisplayUtil

@Keep
class SwitchView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    /**
     * Both strings must match the layout the string-based caculateColor reads: one leading
     * character, then two hex digits each at positions 1–2, 3–4 and 5–6, and the rest as the
     * fourth channel. START_COLOR must also be accepted by Color.parseColor.
     */
    private val START_COLOR = StringResources.getString("")
    private val END_COLOR = StringResources.getString("")
    private var mBgPaint: Paint? = null
    private var mProgressPaint: Paint? = null
    /**
     * Ranges over 0..100 and sets both the background blend and the thumb position.
     */
    private var mProgress = 0
    private var mHandView: View? = null
    private var mValueAnim: ValueAnimator? = null
    /**
     * Holds the last value applied, so repeated animator frames with the same integer skip the
     * redraw.
     */
    private var mLastProgress = 0
    /**
     * Counts finished runs across the restarts; startAnim never resets it.
     */
    private var mCount = 0
    private var mActivity: Activity? = null

    init {
        initVariable()
    }

    private fun initVariable() {
        mBgPaint = Paint()
        mBgPaint!!.isAntiAlias = true
        mBgPaint!!.style = Paint.Style.FILL
        mBgPaint!!.color = Color.parseColor(START_COLOR)
        mProgressPaint = Paint()
        mProgressPaint!!.isAntiAlias = true
        mProgressPaint!!.style = Paint.Style.FILL
        mProgressPaint!!.color = Color.parseColor(StringResources.getString(""))
    }

    override fun onDraw(canvas: Canvas) {
        drawBg(canvas)
        drawSwitch(canvas)
    }

    private fun drawBg(canvas: Canvas) {
        val round = DisplayUtil.dpToPx(10f)
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        if (mBgPaint != null) {
            mBgPaint!!.color = caculateColor(mProgress / 100f)
        }

        canvas.drawRoundRect(rectF, round.toFloat(), round.toFloat(), mBgPaint!!)
    }

    private fun drawSwitch(canvas: Canvas) {
        val padding = DisplayUtil.dpToPx(2f)
        val switchSize = DisplayUtil.dpToPx(8f)
        // Thumb travel is width minus both paddings minus the thumb width (2 × switchSize). For
        // example, with width 100 px, padding 2 and switchSize 8, travel is 80. At progress 50,
        // left is 4000, so actualLeft = 40 + 2 = 42.
        val left = (width - padding - switchSize * 2 - padding) * mProgress
        val actualLeft = left / 100.0f + padding
        val actualTop = padding.toFloat()
        // Passes left/100 without padding, so the hand view sits at translation 0 when progress is
        // 0.
        relayoutHandView(actualLeft - padding)

        val rectF = RectF(
            actualLeft, actualTop, actualLeft + (switchSize * 2),
            height - actualTop
        )
        canvas.drawOval(rectF, mProgressPaint!!)
    }

    private fun caculateColor(percent: Float): Int {
        // percent is mProgress / 100f, so it runs from 0 to 1.
        return Color.parseColor(caculateColor(START_COLOR, END_COLOR, percent))
    }

    /**
     * 从startColor过度到endColor，此方法计算percent处的过度色
     */
    private fun caculateColor(startColor: String, endColor: String, percent: Float): String {
        // Each channel is interpolated linearly. For example, start 0x20 (32), end 0xA0 (160) and
        // percent 0.5 give 32 + 64 = 96, which is written as "60".
        val startColorR = Integer.parseInt(startColor.substring(1, 3), 16)
        val startColorG = Integer.parseInt(startColor.substring(3, 5), 16)
        val startColorB = Integer.parseInt(startColor.substring(5, 7), 16)
        val startColorA = Integer.parseInt(startColor.substring(7), 16)

        val endColorR = Integer.parseInt(endColor.substring(1, 3), 16)
        val endColorG = Integer.parseInt(endColor.substring(3, 5), 16)
        val endColorB = Integer.parseInt(endColor.substring(5, 7), 16)
        val endColorA = Integer.parseInt(endColor.substring(7), 16)

        // The prefix comes from StringResources. The four channels are then appended in the order
        // read: R, G, B, then the trailing channel.
        val sc = StringBuilder(StringResources.getString(""))

        sc.append(getHexString((startColorR + (endColorR - startColorR) * percent).toInt()))
        sc.append(getHexString((startColorG + (endColorG - startColorG) * percent).toInt()))
        sc.append(getHexString((startColorB + (endColorB - startColorB) * percent).toInt()))
        sc.append(getHexString((startColorA + (endColorA - startColorA) * percent).toInt()))

        return sc.toString()
    }

    /**
     * Pads to two digits, so 5 becomes "05". Blended values stay between two 0..255 channels, so
     * the result never exceeds two digits.
     */
    private fun getHexString(value: Int): String {
        var hexString: String? = Integer.toHexString(value)
        if (hexString!!.length == 1) {
            hexString = "0$hexString"
        }
        return hexString
    }

    private fun relayoutHandView(left: Float) {
        if (mHandView != null) {
            mHandView!!.translationX = left
        }
    }

    /**
     * Each call creates a fresh animator with a 1 s start delay and a 1 s linear sweep. It keeps
     * the activity and hand view so that the end listener can restart with them.
     */
    fun startAnim(activity: Activity, handView: View) {
        mActivity = activity
        mHandView = handView

        mValueAnim = ValueAnimator.ofInt(0, 100)
        if (mValueAnim != null) {
            mValueAnim!!.duration = 1000
        }

        if (mValueAnim != null) {
            mValueAnim!!.startDelay = 1000
        }

        if (mValueAnim != null) {
            mValueAnim!!.interpolator = LinearInterpolator()
        }

        if (mValueAnim != null) {
            mValueAnim!!.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
                val progress = Integer.parseInt(animation!!.animatedValue.toString())
                if (progress == mLastProgress) {
                    return@AnimatorUpdateListener
                }
                mProgress = progress

                mLastProgress = mProgress
                postInvalidate()
            })
        }
        if (mValueAnim != null) {
            mValueAnim!!.addListener(object : AnimatorListenerAdapter() {
                // Resets the view to progress 0 and stops this animator. While mCount is below 3
                // it calls startAnim again, giving another 1 s pause plus 1 s sweep. The end of
                // the third run finishes the activity instead.
                override fun onAnimationEnd(animation: Animator?) {
                    mProgress = 0
                    postInvalidate()

                    stopAnim()
                    mCount++
                    if (mCount >= 3) {
                        if (mActivity != null) {
                            mActivity!!.finish()
                        }
                    } else {
                        startAnim(mActivity!!, mHandView!!)
                    }
                }
            })
        }
        if (mValueAnim != null) {
            mValueAnim!!.start()
        }
    }

    /**
     * Removing the update listeners stops later frames from changing mProgress. The end listener
     * added in startAnim stays attached to the animator.
     */
    fun stopAnim() {
        if (mValueAnim != null) {
            mValueAnim!!.removeAllUpdateListeners()
        }
        mValueAnim?.pause()
    }
}
