/*
 * In-memory chat message whose user field marks the sender: 1 for the user, 2 for the server.
 */
package com.openai.gptchat.robot.chatbotpro.db

import androidx.annotation.Keep

import app.util3.DateUtil

@Keep
data class ChatInfo(
    val user: Int,
    var content: String,
    var copy: Boolean = true,
    var limit: Boolean = false,
    var thinking: Boolean = false
) {
    companion object {
        const val TYPE_USER = 1
        const val TYPE_SERVER = 2
    }

    fun isUserType(): Boolean {
        return user == TYPE_USER
    }

    /**
     * Id 0 lets Room autogenerate the key, and the date is stamped at the moment of conversion.
     */
    fun toChatRecord(): ChatRecord {
        return ChatRecord(0, DateUtil.currentDateString(), user, content)
    }
}
