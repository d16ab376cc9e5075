/*
 * Shows a full-screen tip overlay. It first rescales display density so the screen width spans 360
 * dp, then sizes tipLayout into a 104 dp strip along the bottom of the screen. It starts the
 * switchView animation with the hand view and closes on any touch or on the close button.
 */
package com.openai.gptchat.robot.chatbotpro.ui

import android.app.Activity
import android.app.Application
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import app.kit.core.common.lib.StringResources
import app.util3.DisplayUtil
import com.openai.gptchat.robot.chatbotpro.R
import com.openai.gptchat.robot.chatbotpro.base.BaseApp
import com.openai.gptchat.robot.chatbotpro.base.MainBaseActivity
import com.openai.gptchat.robot.chatbotpro.databinding.ActivityTipBinding

class TipActivity : MainBaseActivity<ActivityTipBinding>(), View.OnClickListener {
    override fun getBindding(): ActivityTipBinding {
        return ActivityTipBinding.inflate(layoutInflater)
    }

    override fun isFull(): Boolean {
        return true
    }

    /**
     * The strip sits at the bottom: if dpToPx returns 312 on a 1920 px tall screen, the top margin
     * is 1608.
     */
    private fun makeFullScreen() {
        val view = findViewById<View>(R.id.tipLayout)
        val layoutParams = view.layoutParams as FrameLayout.LayoutParams
        val screenSize = screenSize
        layoutParams.width = screenSize.x
        val height = DisplayUtil.instance.dpToPx(104f)
        layoutParams.height = height
        layoutParams.topMargin = screenSize.y - height
        view.layoutParams = layoutParams
    }

    val screenSize: Point
        get() {
            // The service is cast to WindowManager, so anything else makes this throw.
            val systemService = getSystemService(StringResources.decode(""))
            val defaultDisplay = (systemService as WindowManager).defaultDisplay
            val point = Point()
            defaultDisplay.getSize(point)
            return point
        }

    private fun setViews() {
        binding.closeBtn.setOnClickListener(this)
        binding.switchView.startAnim(this, binding.handView)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Any touch that reaches the activity closes it.
        finish()
        return super.onTouchEvent(event)
    }

    override fun finish() {
        super.finish()
        // The animation is stopped on every close path, since each one goes through finish.
        binding.switchView.stopAnim()
    }

    override fun initViews() {
        // Runs first, so the sizing below happens after the metrics change.
        setCustomDensity(this, BaseApp.getInstance())
        makeFullScreen()
        setViews()
    }

    override fun onClick(view: View?) {
        if (view == binding.closeBtn) {
            finish()
        }
    }

    fun setCustomDensity(activity: Activity, application: Application) {
        // For a 1080 px wide screen, the density is 3.0 and densityDpi is 160 × 3 = 480. Both the
        // application and activity metrics are overwritten, so the change outlives this screen.
        val targetDensity: Float = DisplayUtil.instance.screenWidth() / 360f

        val targetDensityDpi: Int = (DisplayMetrics.DENSITY_DEFAULT * targetDensity).toInt()

        val appDisplayMetrics = application.resources.displayMetrics
        appDisplayMetrics.density = targetDensity
        appDisplayMetrics.densityDpi = targetDensityDpi
        val activityDisplayMetrics = activity.resources.displayMetrics
        activityDisplayMetrics.density = targetDensity
        activityDisplayMetrics.densityDpi = targetDensityDpi
    }
}
