package com.openai.gptchat.robot.chatbotpro.prompt

import androidx.annotation.Keep

import app.chatbot.common.lib.core.StringResources

@Keep
data class ExploreInfo(val category: String, val prompts: List<String>) {
    val icon get() = when (category) {
        StringResources.decode("") -> 2131689474
        StringResources.decode("") -> 2131689482
        StringResources.decode("") -> 2131689487
        StringResources.decode("") -> 2131689493
        StringResources.decode("") -> 2131689481
        StringResources.decode("") -> 2131689488
        else -> 2131689474
    }
}
