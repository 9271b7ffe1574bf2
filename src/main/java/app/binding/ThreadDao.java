/*
 * Writes one stored chat message back over its row for Room: createQuery supplies an UPDATE whose
 * 27 SET placeholders are followed by the WHERE id placeholder, and bind fills them for each
 * entity Room updates.
 */
package app.binding;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.StringListParser;
import app.chat.storage.MessageEntity;

/**
 * Rewrites a stored message row, found by its id, with every column of the given entity.
 */
public final class ThreadDao extends EntityDeletionOrUpdateAdapter<MessageEntity> {
    /**
     * Passed on to bindColumns for each bound entity.
     */
    public final StringListParser converters;

    public ThreadDao(RoomDatabase database, StringListParser converters) {
        super(database);
        this.converters = converters;
    }

    @Override
    public String createQuery() {
        // UPDATE OR ABORT makes SQLite abort the statement and undo its changes on a constraint
        // conflict; the SET order must match the indexes the column binder uses.
        return "UPDATE OR ABORT `MessageEntity` SET `id` = ?,`message_id` = ?,`delivery_id` = ?,`chat_thread_id` = ?,`content` = ?,`created_at` = ?,`attachments` = ?,`status` = ?,`created_by` = ?,`flagged` = ?,`flag_id` = ?,`messageType` = ?,`visibility` = ?,`translatedContent` = ?,`translatedLanguage` = ?,`association_id` = ?,`title` = ?,`association_type` = ?,`flag_details_flag_status` = ?,`flag_details_message_flag_id` = ?,`flag_details_resolved_at` = ?,`flag_details_resolution_type` = ?,`flag_details_reporter_id` = ?,`flag_details_reporter_first_name` = ?,`flag_details_reporter_last_name` = ?,`flag_details_reporter_friendly_id` = ?,`flag_details_reporter_user_id` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, MessageEntity entity) {
        app.chat.ThreadDao.bindColumns(statement, entity, converters);
        // The 28th argument is the id of the row to update.
        statement.bindLong(28, entity.rowId);
    }
}
