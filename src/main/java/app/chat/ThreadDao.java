/*
 * Writes MessageEntity rows through Room's EntityInsertionAdapter: createQuery supplies the INSERT
 * OR REPLACE SQL and bind fills its placeholders each time the adapter inserts an entity.
 * bindColumns is static and takes the converters as an argument, so it can bind a message with any
 * converters instance. The static bindText turns null strings into SQL NULL for this class and for
 * ChatEntityAdapter and RemoteKeysDao. The association, flag details and reporter are flattened
 * into prefixed columns of the same row.
 */
package app.chat;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.storage.AssociationEntity;
import app.chat.storage.FlagDetailsEntity;
import app.chat.storage.MessageEntity;
import app.chat.storage.ReporterEntity;

/**
 * Inserts message rows, replacing a row with the same id. An id of 0 lets SQLite assign the next
 * id, which the single insert returns.
 */
public final class ThreadDao extends EntityInsertionAdapter<MessageEntity> {
    /**
     * Source of the Gson that bind passes to bindColumns for the attachments JSON.
     */
    public final StringListParser converters;

    public ThreadDao(RoomDatabase database, StringListParser converters) {
        super(database);
        this.converters = converters;
    }

    @Override
    public String createQuery() {
        // 27 placeholders; nullif turns a bound 0 into NULL, while any other id, such as 42, is
        // kept and replaces the row with id 42.
        return "INSERT OR REPLACE INTO `MessageEntity` (`id`,`message_id`,`delivery_id`,`chat_thread_id`,`content`,`created_at`,`attachments`,`status`,`created_by`,`flagged`,`flag_id`,`messageType`,`visibility`,`translatedContent`,`translatedLanguage`,`association_id`,`title`,`association_type`,`flag_details_flag_status`,`flag_details_message_flag_id`,`flag_details_resolved_at`,`flag_details_resolution_type`,`flag_details_reporter_id`,`flag_details_reporter_first_name`,`flag_details_reporter_last_name`,`flag_details_reporter_friendly_id`,`flag_details_reporter_user_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, MessageEntity entity) {
        bindColumns(statement, entity, converters);
    }

    /**
     * Binds the 27 columns in table order, from index 1. The attachment list is stored as JSON;
     * an absent association or flag detail leaves its columns null.
     */
    public static void bindColumns(SupportSQLiteStatement statement, MessageEntity entity, StringListParser converters) {
        // Bound as a number even when it is 0; the nullif in the SQL is what turns 0 into NULL.
        statement.bindLong(1, entity.rowId);
        bindText(statement, 2, entity.messageId);
        bindText(statement, 3, entity.deliveryId);
        bindText(statement, 4, entity.chatThreadId);
        bindText(statement, 5, entity.content);
        bindText(statement, 6, entity.createdAt);
        // A null list binds NULL; an empty list binds the JSON text of an empty array.
        bindText(statement, 7, entity.attachments == null ? null : converters.gson.toJson(entity.attachments));
        statement.bindLong(8, entity.status);
        bindText(statement, 9, entity.createdBy);
        statement.bindLong(10, entity.isFlagged ? 1L : 0L);
        bindText(statement, 11, entity.flagId);
        bindText(statement, 12, entity.messageType);
        bindText(statement, 13, entity.visibility);
        bindText(statement, 14, entity.translatedContent);
        bindText(statement, 15, entity.translatedLanguage);
        // Read into a local once so all three association columns come from the same object.
        AssociationEntity association = entity.association;
        bindText(statement, 16, association == null ? null : association.id);
        bindText(statement, 17, association == null ? null : association.title);
        bindText(statement, 18, association == null ? null : association.type);
        FlagDetailsEntity flagDetails = entity.flagDetails;
        bindText(statement, 19, flagDetails == null ? null : flagDetails.status);
        bindText(statement, 20, flagDetails == null ? null : flagDetails.messageFlagId);
        bindText(statement, 21, flagDetails == null ? null : flagDetails.resolvedAt);
        bindText(statement, 22, flagDetails == null ? null : flagDetails.resolutionType);
        // The reporter is reached only through flag details, so a message without flag details
        // leaves all five reporter columns null.
        ReporterEntity reporter = flagDetails == null ? null : flagDetails.reportedBy;
        bindText(statement, 23, reporter == null ? null : reporter.id);
        bindText(statement, 24, reporter == null ? null : reporter.firstName);
        bindText(statement, 25, reporter == null ? null : reporter.lastName);
        bindText(statement, 26, reporter == null ? null : reporter.friendlyId);
        bindText(statement, 27, reporter == null ? null : reporter.userId);
    }

    /**
     * Package-private helper shared by this package's statements; bindString is not given null
     * here, so every nullable text column is routed through this check.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
