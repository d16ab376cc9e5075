/*
 * One prompt category with its prompts, mapping the category name to a drawable icon.
 */
package com.openai.gptchat.robot.chatbotpro.prompt

import androidx.annotation.Keep

import app.chatbot.common.lib.core.StringResources
import com.openai.gptchat.robot.chatbotpro.R

@Keep
data class ExploreInfo(val category: String, val prompts: List<String>) {
    /**
     * Branches are tried top to bottom and the first equal name wins; any unmatched category falls
     * back to icon_category_1.
     */
    val icon get() = when (category) {
        StringResources.decode("") -> R.mipmap.icon_category_1
        StringResources.decode("") -> R.mipmap.icon_category_2
        StringResources.decode("") -> R.mipmap.icon_category_3
        StringResources.decode("") -> R.mipmap.icon_category_4
        StringResources.decode("") -> R.mipmap.icon_category_5
        StringResources.decode("") -> R.mipmap.icon_category_6
        else -> R.mipmap.icon_category_1
    }
}
