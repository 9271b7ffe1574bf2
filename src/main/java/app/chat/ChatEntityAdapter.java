/*
 * Holds one compiled write statement on the `chats` table, chosen by kind when it is built, and
 * binds a ChatEntity's fields to it. createQuery picks the SQL and bind fills the placeholders in
 * the order that SQL lists the columns. insert and deleteAll wrap acquire, bind, execute and
 * release, so the shared statement is returned even when execution throws. List columns become
 * JSON through the owning ChatDao's converters' Gson, and text columns go through
 * ThreadDao.bindText so null values bind as SQL NULL.
 */
package app.chat;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.storage.ChatEntity;

import java.util.List;

/**
 * Statement for one kind of write on the chats table: kind 0 inserts (replacing a row with the
 * same thread id), kind 1 deletes by thread id, any other kind updates the row with that id.
 */
public final class ChatEntityAdapter extends SharedSQLiteStatement {
    /**
     * Owning DAO; bind reads its converters' Gson to write the groups and wards lists as JSON
     * text.
     */
    public final ChatDao dao;
    /**
     * Fixed for the life of the object, because SharedSQLiteStatement compiles createQuery's SQL
     * once and reuses it; it decides both that SQL and how many parameters bind fills.
     */
    public final int kind;

    public ChatEntityAdapter(ChatDao dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 0:
                // 24 placeholders, one per column; bind's indexes 1 to 24 follow this column
                // order, so adding or moving a column needs the same change in both places.
                return "INSERT OR REPLACE INTO `chats` (`chatThreadId`,`term_id`,`class_id`,`channel`,`title`,`attachment_count`,`last_message_content`,`last_message_send_at`,`unread_messages`,`unread_messages_count`,`chat_type`,`total_participants`,`flagged_message`,`groups`,`flagged`,`status`,`resolved_at`,`message_flag_id`,`flag_details_resolution_type`,`wards`,`sent_by`,`thread_type`,`last_message_read_at`,`show_translate_banner`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "DELETE FROM `chats` WHERE `chatThreadId` = ?";
            default:
                // 25 placeholders: the 24 SET values, then the id for WHERE. OR ABORT makes a
                // constraint conflict fail the statement instead of replacing another row.
                return "UPDATE OR ABORT `chats` SET `chatThreadId` = ?,`term_id` = ?,`class_id` = ?,`channel` = ?,`title` = ?,`attachment_count` = ?,`last_message_content` = ?,`last_message_send_at` = ?,`unread_messages` = ?,`unread_messages_count` = ?,`chat_type` = ?,`total_participants` = ?,`flagged_message` = ?,`groups` = ?,`flagged` = ?,`status` = ?,`resolved_at` = ?,`message_flag_id` = ?,`flag_details_resolution_type` = ?,`wards` = ?,`sent_by` = ?,`thread_type` = ?,`last_message_read_at` = ?,`show_translate_banner` = ? WHERE `chatThreadId` = ?";
        }
    }

    /**
     * Kind 1 binds only the thread id. The others bind the 24 columns in table order, the group
     * and ward lists as JSON; the update binds the thread id once more for its WHERE clause.
     */
    public void bind(SupportSQLiteStatement statement, ChatEntity entity) {
        if (this.kind == 1) {
            ThreadDao.bindText(statement, 1, entity.id);
            return;
        }
        ThreadDao.bindText(statement, 1, entity.id);
        ThreadDao.bindText(statement, 2, entity.termId);
        ThreadDao.bindText(statement, 3, entity.classId);
        ThreadDao.bindText(statement, 4, entity.channel);
        ThreadDao.bindText(statement, 5, entity.title);
        statement.bindLong(6, entity.attachmentCount);
        ThreadDao.bindText(statement, 7, entity.lastMessage);
        ThreadDao.bindText(statement, 8, entity.sentAt);
        // Booleans are stored as 1 or 0; columns 15 and 24 follow the same rule.
        statement.bindLong(9, entity.unreadMessages ? 1L : 0L);
        statement.bindLong(10, entity.unreadMessagesCount);
        ThreadDao.bindText(statement, 11, entity.chatType);
        statement.bindLong(12, entity.totalParticipants);
        statement.bindLong(13, entity.flaggedMessage);
        // A null list binds SQL NULL rather than the JSON text of a null value.
        ThreadDao.bindText(statement, 14, entity.groups == null ? null : this.dao.__converters.gson.toJson(entity.groups));
        statement.bindLong(15, entity.isFlagged ? 1L : 0L);
        ThreadDao.bindText(statement, 16, entity.status);
        ThreadDao.bindText(statement, 17, entity.resolvedAt);
        ThreadDao.bindText(statement, 18, entity.messageFlagId);
        ThreadDao.bindText(statement, 19, entity.resolutionType);
        ThreadDao.bindText(statement, 20, entity.wards == null ? null : this.dao.__converters.gson.toJson(entity.wards));
        ThreadDao.bindText(statement, 21, entity.sentBy);
        ThreadDao.bindText(statement, 22, entity.threadType);
        statement.bindLong(23, entity.lastMessageReadAt);
        statement.bindLong(24, entity.showTranslateBanner ? 1L : 0L);
        // Kind 1 returned earlier, so only the update reaches this bind; index 25 exists only in
        // its SQL, and the insert has just 24 placeholders.
        if (this.kind != 0) {
            ThreadDao.bindText(statement, 25, entity.id);
        }
    }

    public final void insert(ChatEntity entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            // executeInsert returns the new row id, which is dropped here.
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    /**
     * Runs the statement once per entity, reusing one compiled statement.
     */
    public final void deleteAll(List<ChatEntity> entities) {
        // Runs whichever SQL the kind chose, not only the delete: kind 0 inserts each entity and
        // the update kind updates each one. An empty list acquires and releases the statement
        // without executing anything.
        SupportSQLiteStatement statement = acquire();
        try {
            for (ChatEntity entity : entities) {
                bind(statement, entity);
                statement.executeUpdateDelete();
            }
        } finally {
            // In finally, so the statement goes back even when an execution throws partway; rows
            // written before the failure stay unless a surrounding transaction rolls back.
            release(statement);
        }
    }
}
