/*
 * Implements the Room database with one DAO and a schema of version 1. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops and checks the tables, then builds the platform
 * helper from the configured factory. onOpen stores the opened connection and starts invalidation
 * tracking before user callbacks run. chatDao hands out one shared ChatDao_Impl, created on first
 * use. clearAllTables must not run on the main thread.
 */
package com.openai.gptchat.robot.chatbotpro.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import text.decode.util.strings.runtime.StringResources;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so a DAO published by one thread is seen fully built by others reading it without
     * the lock.
     */
    private volatile ChatDao _chatDao;

    @Override // com.openai.gptchat.robot.chatbotpro.db.AppDatabase
    public ChatDao chatDao() {
        ChatDao chatDao;
        // Fast path: once set, the DAO is returned with no locking.
        if (this._chatDao != null) {
            return this._chatDao;
        }
        // A second check under the lock stops two threads that both saw null from creating two
        // DAOs; the local copy is read inside the lock.
        synchronized (this) {
            if (this._chatDao == null) {
                this._chatDao = new ChatDao_Impl(this);
            }
            chatDao = this._chatDao;
        }
        return chatDao;
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws when called on the main thread, before the database is opened for writing.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL(StringResources.decode(""));
            // Marks the transaction to commit only if the statement above did not throw; otherwise
            // endTransaction rolls it back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends whether or not it succeeded; the cursor from this
            // query is closed at once, as only running it matters.
            writableDatabase.query(StringResources.decode("")).close();
            // The following statement runs only when no transaction is still open on the
            // connection, such as one begun by a caller.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL(StringResources.decode(""));
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, and a one-element array, so exactly one table is watched
        // for changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), new String[]{StringResources.decode("")});
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The 1 passed to the delegate is the schema version; the two decoded strings after the
        // delegate are the identity hashes RoomOpenHelper compares with those stored in the
        // database.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Three statements run in sequence to build the schema on a fresh database.
                supportSQLiteDatabase.execSQL(StringResources.decode(""));
                supportSQLiteDatabase.execSQL(StringResources.decode(""));
                supportSQLiteDatabase.execSQL(StringResources.decode(""));
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL(StringResources.decode(""));
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // mDatabase is set and tracking initialized before callbacks run, so a callback's
                // queries use the opened connection and are tracked.
                AppDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                AppDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Drops FTS sync triggers ahead of a migration so they don't act on tables being
                // changed.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void validateMigration(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Describes the expected table: four not-null columns, where only the first has
                // primary key position 1 and the rest 0, with no foreign keys or indices.
                HashMap hashMap = new HashMap(4);
                hashMap.put(StringResources.decode(""), new TableInfo.Column(StringResources.decode(""), StringResources.decode(""), true, 1));
                hashMap.put(StringResources.decode(""), new TableInfo.Column(StringResources.decode(""), StringResources.decode(""), true, 0));
                hashMap.put(StringResources.decode(""), new TableInfo.Column(StringResources.decode(""), StringResources.decode(""), true, 0));
                hashMap.put(StringResources.decode(""), new TableInfo.Column(StringResources.decode(""), StringResources.decode(""), true, 0));
                TableInfo tableInfo = new TableInfo(StringResources.decode(""), hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, StringResources.decode(""));
                // A mismatch between the expected and the read schema throws, with both
                // descriptions in the message.
                if (!tableInfo.equals(read)) {
                    throw new IllegalStateException(StringResources.decode("") + tableInfo + StringResources.decode("") + read);
                }
            }
        }, StringResources.decode(""), StringResources.decode(""));
        // The platform helper gets the configured context and name, and roomOpenHelper as its
        // callback, so every open goes through the delegate above.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(roomOpenHelper).build());
    }
}
