/*
 * Runs one write against ChatDatabase inside a Room transaction. The constructor fixes the path
 * and the entity. call takes a statement from the helper for that path, binds the entity, runs it,
 * and releases the statement before the transaction ends.
 */
package app.chat;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import app.chat.storage.MessageEntity;

public final class ChatDatabaseTask implements Callable {

    public final int queryType;

    /**
     * Entity that the chosen helper binds into its statement.
     */
    public final MessageEntity dao;

    public final ChatDatabase database;

    public ChatDatabaseTask(ChatDatabase chatDatabase, MessageEntity messageEntity, int queryType) {
        this.queryType = queryType;
        this.database = chatDatabase;
        this.dao = messageEntity;
    }

    // Type 0 inserts and returns the row id; any other type runs an update or delete.
    @Override
    public final Object call() {
        int queryType = this.queryType;
        MessageEntity dao = this.dao;
        ChatDatabase database = this.database;
        switch (queryType) {
            case 0: {
                RoomDatabase roomDatabase = database.roomDatabase;
                // The transaction ends and the statement is released in finally blocks.
                // setTransactionSuccessful is reached only after execution returns, so a bind or
                // insert that throws rolls the write back and still returns the statement to its
                // helper.
                roomDatabase.beginTransaction();
                try {
                    ThreadDao threadDao = database.threadDao;
                    SupportSQLiteStatement statement = threadDao.acquire();
                    long rowId;
                    try {
                        threadDao.bind(statement, dao);
                        // The new row id, boxed to Long, becomes the Callable result.
                        rowId = statement.executeInsert();
                    } finally {
                        threadDao.release(statement);
                    }
                    roomDatabase.setTransactionSuccessful();
                    return rowId;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
            default: {
                RoomDatabase roomDatabase = database.roomDatabase;
                roomDatabase.beginTransaction();
                try {
                    // This path uses the app.binding helper, not the chat ThreadDao. It drops the
                    // affected-row count and returns Unit.
                    app.binding.ThreadDao bindingThreadDao = database.bindingThreadDao;
                    SupportSQLiteStatement statement = bindingThreadDao.acquire();
                    try {
                        bindingThreadDao.bind(statement, dao);
                        statement.executeUpdateDelete();
                    } finally {
                        bindingThreadDao.release(statement);
                    }
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
