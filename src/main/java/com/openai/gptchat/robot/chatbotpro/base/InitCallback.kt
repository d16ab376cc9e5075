/*
 * Implements the feature gate passed to AppBootstrap.start, answering each query by delegating to
 * TrialStatus or FeatureStatus.
 */
package com.openai.gptchat.robot.chatbotpro.base

import app.ads.loader.AppBootstrap
import com.appkit.core.common.app.config.FeatureStatus
import com.appkit.core.common.app.config.TrialStatus

class InitCallback : AppBootstrap.FeatureGate {

    override fun isTrial(): Boolean = TrialStatus.isTrial()

    override fun isEnabled(): Boolean = FeatureStatus.isEnabled()

    override fun isBeta(): Boolean = FeatureStatus.isBeta()
}
