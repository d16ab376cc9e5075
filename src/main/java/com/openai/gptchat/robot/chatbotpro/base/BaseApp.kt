/*
 * Stores the application in a static field before super.onCreate, then initializes storage, setup
 * and bootstrap on the main thread. Billing, h_2, bootstrap start and task start run in order on
 * one new thread. A privacy-consent flag is kept in memory only.
 */
package com.openai.gptchat.robot.chatbotpro.base

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import com.appkit.core.common.app.StringResources
import app.ads.loader.AppBootstrap
import app.billing.BillingManager
import com.appkit.core.common.app.util2.AppSetup
import app.util3.AppStorage
import com.appkit.core.common.app.util3.Tasks
import d.g.d.h_2

class BaseApp : Application() {
    override fun onCreate() {
        // Set first so getInstance works in any code reached from super.onCreate and initSdks.
        instance = this
        super.onCreate()
        initSdks()
    }

    fun getProcessName(context: Context?): String? {
        if (context == null) return null
        val manager = context.getSystemService(StringResources.get("")) as ActivityManager
        for (processInfo in manager.runningAppProcesses) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName
            }
        }
        // Reached when no running process matches this pid.
        return null
    }

    fun initSdks() {
        AppStorage.init(this)
        AppSetup.init(this, isMainProcess)
        AppBootstrap.init(this, true)
        // onCreate returns before these calls finish.
        Thread {
            BillingManager.initialize(this@BaseApp)
            h_2.n(instance)
            AppBootstrap.start(this@BaseApp, InitCallback())
            Tasks.start()
        }.start()
    }

    val isMainProcess: Boolean
        get() = packageName == getProcessName(this).orEmpty()

    companion object {
        private lateinit var instance: BaseApp

        fun getInstance() = instance

        // Never persisted, so it resets to false at each process start.
        private var privacyPolicesAgree = false
        var isPrivacyPolicesAgree: Boolean
            get() = privacyPolicesAgree
            set(res) {
                privacyPolicesAgree = res
            }
    }
}
