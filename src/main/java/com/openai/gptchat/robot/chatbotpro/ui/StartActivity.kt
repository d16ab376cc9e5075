/*
 * Runs the splash screen: it makes sure a stored name exists (falling back to the Android ID),
 * parses it off the main thread and shows a toast if parsing reports an error. At the same time, a
 * background thread waits for the ad grant until a configured timeout, then triggers the
 * permission handling. It keeps waiting while dontGo is set and finally opens MainActivity. The
 * flags dontGo and shownPermission are shared between that background loop and the permission
 * callbacks, which run on the main thread.
 */
package com.openai.gptchat.robot.chatbotpro.ui

import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import app.kit.core.common.lib.StringResources
import ads.interstitial.SessionConfig
import app.ads.loader.AssetCopier
import app.ads.loader.SplashAds
import app.kit.core.common.lib.ads.state.DeviceInfo
import app.kit.core.common.lib.permission.DisplayPermission
import app.kit.core.common.lib.permission.DisplayPermissionType
import app.kit.core.common.lib.permission.NotiAccessPermission
import app.kit.core.common.lib.util.AnswerParser
import app.util3.AppStorage
import app.util3.DeviceIdHelper
import app.util3.ThreadUtil
import com.openai.gptchat.robot.chatbotpro.base.BaseActivity
import com.openai.gptchat.robot.chatbotpro.base.BaseApp
import com.openai.gptchat.robot.chatbotpro.databinding.ActivityStartBinding

/**
 * 启动 闪屏页
 */
class StartActivity : BaseActivity<ActivityStartBinding>() {
    private val mNotiAccessPermissionController = NotiAccessPermission(NotiAccessPermission.Mode.DEFAULT)
    private val mDisplayPermissionController = DisplayPermission(DisplayPermissionType.DEFAULT)
    /**
     * While true, the second wait loop in loadAd keeps the splash open; the permission callbacks
     * set and clear it.
     */
    private var dontGo = false
    /**
     * Once it becomes true it never turns false again, so loadAd skips its own call to
     * handleShowPermissionDialog.
     */
    private var shownPermission = false
    override fun initViews() {
        onIO {
            val appStorage = AppStorage
            var name = appStorage.name
            // The fallback ID is saved, so later launches parse the same name.
            if (TextUtils.isEmpty(name)) {
                name = DeviceIdHelper.getAndroidId(this)
                appStorage.name = name
            }
            val answer = AnswerParser.parse(name)
            if (answer.error != 0) {
                // The toast is posted to the main thread because this block runs on IO.
                onMain {
                    Toast.makeText(this, StringResources.decode("") + answer.data, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // This starts at once and does not wait for the IO block above.
        loadAd()
    }

    private fun handleShowPermissionDialog() {
        if (!mNotiAccessPermissionController.hasPermission(this)) {
            mDisplayPermissionController.prepare(this)
            if (!shownPermission) shownPermission = mDisplayPermissionController.isShown()
            mDisplayPermissionController.setCallback {
                if (it) {
                    dontGo = true
                }
            }
        }
        val pending = mNotiAccessPermissionController.isPermissionPending()
        // This is assigned unconditionally, so a true set earlier is cleared when nothing is
        // pending.
        dontGo = pending
        if (!shownPermission) shownPermission = pending
        if (pending) {
            mNotiAccessPermissionController.setCallback {
                // A false result releases the splash wait in loadAd.
                if (!it!!) {
                    dontGo = false
                }
            }
        }
    }

    /**
     * 等待广告加载（有超时），处理权限后跳转主页
     */
    private fun loadAd() {
        ThreadUtil.instance.runOnBackground {
            val start = System.currentTimeMillis()
            if (noAd()) {
                SplashAds.loadInterstitialAd()
            }
            val sessionConfig: SessionConfig = SessionConfig.getInstance(this)
            // Converts seconds to milliseconds, for example 3 becomes 3000.
            val waitTime = sessionConfig.splashWaitSeconds * 1000
            try {
                // Failures are swallowed so the splash still goes on to the main screen.
                AssetCopier.ensureReady(BaseApp.getInstance())
            } catch (ignored: Exception) {
            }
            // Polls every 200 ms. The timeout counts from start, so the time spent on setup above
            // is included.
            while (noAd()) {
                try {
                    Thread.sleep(200)
                } catch (ignored: InterruptedException) {
                }
                //避免广告加载卡住一直不跳转
                if (System.currentTimeMillis() - start >= waitTime) {
                    break
                }
            }
            if (!shownPermission) {
                ThreadUtil.instance.runOnMain { handleShowPermissionDialog() }
                // The pause gives the main thread time to run the handler and possibly set dontGo
                // before the next loop reads it.
                Thread.sleep(500)
            }
            // This loop has no timeout and ends only when dontGo is cleared.
            while (dontGo) {
                try {
                    Thread.sleep(500)
                } catch (ignored: InterruptedException) {
                }
            }
            startMainActivity()
        }
    }

    private fun noAd(): Boolean {
        return !DeviceInfo.isGranted(DeviceInfo.Kind.AD)
    }

    private fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        SplashAds.startAd(this, null)
        // Finishing removes the splash from the back stack.
        finish()
    }

    override fun getBindding(): ActivityStartBinding {
        return ActivityStartBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // Re-checks each time the screen resumes, for example after returning from a settings
        // screen.
        handleShowPermissionDialog()
    }
}
