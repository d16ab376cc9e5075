/*
 * Room database over the chat table, exposed as a lazily built process-wide singleton that hands
 * out ChatDao.
 */
package com.openai.gptchat.robot.chatbotpro.db

import android.content.Context

import androidx.annotation.Keep
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import app.chatbot.common.lib.core.StringResources
import app.dialog.base.AppUtils

@Database(entities = [ChatRecord::class], version = 1, exportSchema = false)
@Keep
abstract class AppDatabase : RoomDatabase() {
    abstract fun chatDao(): ChatDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(): AppDatabase {
            val ctx = AppUtils.getApp()

            // Double-checked locking: the volatile field lets later calls skip the lock, and the
            // recheck inside synchronized stops two threads from building separate instances.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(ctx).also { instance = it }
            }
        }

        /**
         * Queries on this database may run on the main thread.
         */
        fun buildDatabase(context: Context) =
            Room.databaseBuilder(context, AppDatabase::class.java, StringResources.decode(""))
                .addCallback(object : RoomDatabase.Callback() {})
                .allowMainThreadQueries()
                .build()
    }
}
