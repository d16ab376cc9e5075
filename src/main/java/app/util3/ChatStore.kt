/*
 * Forwards chat persistence to AppDatabase's chat DAO: saveChat inserts one ChatRecord and
 * loadAllChats returns what getAll yields.
 */
package app.util3

import com.openai.gptchat.robot.chatbotpro.db.AppDatabase
import com.openai.gptchat.robot.chatbotpro.db.ChatRecord

object ChatStore
{
    fun saveChat(record: ChatRecord) {
        AppDatabase.getInstance().chatDao().insert(record)
    }

    fun loadAllChats(): List<ChatRecord> {
        return AppDatabase.getInstance().chatDao().getAll()
    }
}
