/*
 * Room access to the chat table: insert replaces a row that shares its _id, and getAll sorts by
 * the date text ascending.
 */
package com.openai.gptchat.robot.chatbotpro.db

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
@Keep
interface ChatDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(chat: ChatRecord)

    @Query("SELECT * FROM chat ORDER BY date ASC")
    fun getAll(): List<ChatRecord>
}
