/*
 * Implements ChatDao on top of the shared RoomDatabase. Inserts go through an
 * EntityInsertionAdapter that binds a ChatRecord's four values to a prepared statement inside a
 * transaction. getAll reads every row with a cursor and maps each one back into a ChatRecord.
 * Neither method may be called inside a suspending transaction.
 */
package com.openai.gptchat.robot.chatbotpro.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import text.decode.util.strings.runtime.StringResources;

import java.util.ArrayList;
import java.util.List;

public final class ChatDao_Impl implements ChatDao {
    public final RoomDatabase database;
    /**
     * Reuses one compiled insert statement, built from createQuery, and fills it through bind on
     * each insert.
     */
    public final EntityInsertionAdapter<ChatRecord> insertionAdapter;

    public ChatDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<ChatRecord>(roomDatabase) {

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ChatRecord chatRecord) {
                // Indexes run from 1 and must match the placeholder order in the SQL from
                // createQuery; the user value is widened to long for binding.
                supportSQLiteStatement.bindLong(1, chatRecord.getId());
                if (chatRecord.getDate() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, chatRecord.getDate());
                }
                supportSQLiteStatement.bindLong(3, chatRecord.getUser());
                if (chatRecord.getContent() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, chatRecord.getContent());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return StringResources.decode("");
            }
        };
    }

    @Override // com.openai.gptchat.robot.chatbotpro.db.ChatDao
    public List<ChatRecord> getAll() {
        StringResources.decode("");
        // Acquires a pooled query object with zero arguments; release in the finally block returns
        // it to the pool.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringResources.decode(""), 0);
        this.database.assertNotSuspendingTransaction();
        // false means the result is not copied to memory first, so the cursor stays live until it
        // is closed below.
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            // Columns are found by name and not by position, and a missing column throws rather
            // than reading the wrong data.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringResources.decode(""));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringResources.decode(""));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringResources.decode(""));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringResources.decode(""));
            // Sized from the row count; an empty table yields an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Argument order mirrors the constructor: id, date and content may come back null,
                // user is read as int.
                arrayList.add(new ChatRecord(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getString(columnIndexOrThrow4)));
            }
            return arrayList;
        } finally {
            // Runs even if mapping throws, so the cursor is closed and the pooled query is
            // released on every path.
            query.close();
            acquire.release();
        }
    }

    @Override // com.openai.gptchat.robot.chatbotpro.db.ChatDao
    public void insert(ChatRecord chatRecord) {
        this.database.assertNotSuspendingTransaction();
        // setTransactionSuccessful is reached only if the insert doesn't throw, so a failed insert
        // is rolled back when endTransaction runs.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(chatRecord);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
