package app.chat;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Participant write of the upsert pair: kind 0 inserts a new row, any other kind updates the row
 * with the same user id.
 */
public final class ChatDaoStatement extends SharedSQLiteStatement {
    public final int kind;

    public ChatDaoStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT INTO `ParticipantEntity` (`userId`,`threadId`,`first_name`,`last_name`,`email`,`avatar_url`,`type`,`wards`,`translateMessages`) VALUES (?,?,?,?,?,?,?,?,?)";
            default:
                return "UPDATE `ParticipantEntity` SET `userId` = ?,`threadId` = ?,`first_name` = ?,`last_name` = ?,`email` = ?,`avatar_url` = ?,`type` = ?,`wards` = ?,`translateMessages` = ? WHERE `userId` = ?";
        }
    }
}
