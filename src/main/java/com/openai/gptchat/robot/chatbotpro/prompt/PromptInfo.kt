/*
 * Prompt catalog of categories and suggestions; the lookup scans linearly and returns the first
 * exact category match, or null.
 */
package com.openai.gptchat.robot.chatbotpro.prompt

import androidx.annotation.Keep

@Keep
data class PromptInfo(val explore: List<ExploreInfo>, val suggestions: List<String>) {

    /**
     * 根据 Category 查询对应的 Prompts
     */
    fun getExploreInfoByCategory(category: String): ExploreInfo? {
        explore.forEach {
            if (it.category == category) {
                return it
            }
        }
        return null
    }
}
