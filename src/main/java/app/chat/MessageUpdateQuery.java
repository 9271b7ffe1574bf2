/*
 * Supplies the SQL for a Room shared statement, picking one of four fixed texts by queryType; any
 * value other than 0, 1 or 2 gets the flagged update.
 */
package app.chat;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class MessageUpdateQuery extends SharedSQLiteStatement {

    public final int queryType;

    public MessageUpdateQuery(RoomDatabase roomDatabase, int queryType) {
        super(roomDatabase);
        this.queryType = queryType;
    }

    // The SQL statement is chosen by queryType.
    @Override
    public final String createQuery() {
        switch (queryType) {
            case 0: {
                // Bind order: translateMessages, then threadId, then userId.
                return "UPDATE ParticipantEntity set translateMessages = ? where threadId = ? and userId = ?";
            }
            case 1: {
                // Removes only rows whose status is the string '3' in the bound thread.
                return "DELETE FROM MessageEntity WHERE chat_thread_id == ? and status == '3'";
            }
            case 2: {
                return "DELETE FROM ParticipantChatThreadEntity WHERE chatThreadId == ?";
            }
            default: {
                return "UPDATE MessageEntity SET flagged = ? WHERE message_id == ? ";
            }
        }
    }
}
