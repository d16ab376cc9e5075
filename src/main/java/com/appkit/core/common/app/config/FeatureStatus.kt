package com.appkit.core.common.app.config

import android.content.pm.ApplicationInfo
import app.ads.loader.AppBootstrap
import com.openai.gptchat.robot.chatbotpro.base.BaseApp

object FeatureStatus {
    /** The paid features, as the billing answer of this run set them. */
    fun isEnabled(): Boolean = BaseApp.isPrivacyPolicesAgree

    /** A debuggable build. */
    fun isBeta(): Boolean =
        AppBootstrap.getCurrentApplication()?.applicationInfo?.let { it.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0 } ?: false
}
