/*
 * Bulk-inserts a list into ChatDatabase through one of three insert helpers, each inside its own
 * Room transaction. The constructor fixes queryType and the list. call delegates to runUpdateList
 * for every queryType and returns Unit. runUpdateList uses threadDao for 0, participantDao for 1
 * and messageDao for any other value.
 */
package app.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

import kotlin.Unit;

public final class SaveParticipantsTask implements Callable {

    public final int queryType;

    /**
     * Stored as given, without a copy, and handed to the chosen helper's insert as a raw List.
     */
    public final List participants;

    public final ChatDatabase database;

    public SaveParticipantsTask(ChatDatabase chatDatabase, ArrayList arrayList, int queryType) {
        this.queryType = queryType;
        this.database = chatDatabase;
        this.participants = arrayList;
    }

    // Inserts the list through the adapter selected by queryType, inside a transaction.
    public final Unit runUpdateList() {
        Unit unit = Unit.INSTANCE;
        int queryType = this.queryType;
        List participants = this.participants;
        ChatDatabase database = this.database;
        switch (queryType) {
            case 0: {
                RoomDatabase roomDatabase = database.roomDatabase;
                roomDatabase.beginTransaction();
                // If insert throws, endTransaction runs without setTransactionSuccessful, so Room
                // rolls the batch back and the exception reaches whoever invoked call.
                try {
                    database.threadDao.insert((List) participants);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                return unit;
            }
            case 1: {
                RoomDatabase roomDatabase = database.roomDatabase;
                roomDatabase.beginTransaction();
                try {
                    database.participantDao.insert((List) participants);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                return unit;
            }
            // Any queryType other than 0 or 1, negatives included, writes through messageDao.
            default: {
                RoomDatabase roomDatabase = database.roomDatabase;
                roomDatabase.beginTransaction();
                try {
                    database.messageDao.insert((List) participants);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                return unit;
            }
        }
    }

    @Override
    public final Object call() {
        int queryType = this.queryType;
        Unit unit = Unit.INSTANCE;
        // runUpdateList does its own selection by queryType; call itself always returns Unit.
        switch (queryType) {
            case 0: {
                runUpdateList();
                return unit;
            }
            case 1: {
                runUpdateList();
                return unit;
            }
            default: {
                runUpdateList();
                return unit;
            }
        }
    }
}
