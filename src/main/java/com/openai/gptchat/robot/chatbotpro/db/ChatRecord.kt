package com.openai.gptchat.robot.chatbotpro.db

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chat")
@Keep
data class ChatRecord(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    @NonNull
    var id: Long,    //与主键_id关联

    @ColumnInfo(name = "date")
    @NonNull
    var date: String,
    @ColumnInfo(name = "user")
    @NonNull
    var user: Int, //用户类型
    @ColumnInfo(name = "content")
    @NonNull
    var content: String,
) {
    /**
     * Converting back drops the id and date, and limit and thinking take their false defaults.
     */
    fun toChatInfo(): ChatInfo {
        return ChatInfo(
            user = user,
            content = content,
            copy = true,
        )
    }
}
