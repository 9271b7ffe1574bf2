/*
 * Runs one of two prepared Room statements from ChatDatabase with a single string argument inside
 * a transaction. call delegates to runUpdateString for every queryType and returns Unit.
 * runUpdateString uses firstQuery for 0 and secondQuery for any other value.
 */
package app.chat;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class SetStringTask implements Callable {

    public final int queryType;

    public final ChatDatabase database;

    public final String value;

    public SetStringTask(ChatDatabase chatDatabase, String value, int queryType) {
        this.queryType = queryType;
        this.database = chatDatabase;
        this.value = value;
    }

    // Binds the value as the first argument of the selected statement and runs it in a transaction.
    public final Unit runUpdateString() {
        Unit unit = Unit.INSTANCE;
        int queryType = this.queryType;
        String value = this.value;
        ChatDatabase database = this.database;
        switch (queryType) {
            case 0: {
                SharedSQLiteStatement firstQuery = database.firstQuery;
                // The statement is acquired from the helper and handed back through release in the
                // finally block, after endTransaction, whether or not the update succeeds.
                SupportSQLiteStatement statement = firstQuery.acquire();
                // A null value binds SQL NULL to the first placeholder, since bindString does not
                // accept null.
                if (value == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value);
                }
                // Binding happens before beginTransaction, so only the execution and its commit
                // are inside the transaction.
                RoomDatabase roomDatabase = database.roomDatabase;
                roomDatabase.beginTransaction();
                try {
                    // The affected-row count is dropped; the method reports only Unit.
                    statement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                    firstQuery.release(statement);
                }
                return unit;
            }
            // Every queryType other than 0 takes this path, which mirrors the one above step for
            // step with secondQuery.
            default: {
                SharedSQLiteStatement secondQuery = database.secondQuery;
                SupportSQLiteStatement statement = secondQuery.acquire();
                if (value == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value);
                }
                RoomDatabase roomDatabase = database.roomDatabase;
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                    secondQuery.release(statement);
                }
                return unit;
            }
        }
    }

    @Override
    public final Object call() {
        int queryType = this.queryType;
        Unit unit = Unit.INSTANCE;
        switch (queryType) {
            case 0: {
                runUpdateString();
                return unit;
            }
            default: {
                runUpdateString();
                return unit;
            }
        }
    }
}
