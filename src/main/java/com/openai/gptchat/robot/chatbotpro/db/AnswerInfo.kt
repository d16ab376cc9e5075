/*
 * Pairs an error code with a data string; createEmpty gives error -1.
 */
package com.openai.gptchat.robot.chatbotpro.db

import androidx.annotation.Keep

@Keep
data class AnswerInfo(var error: Int, var data: String) {
    companion object {
        fun createEmpty(): AnswerInfo {
            return AnswerInfo(-1, "")
        }
    }
}
