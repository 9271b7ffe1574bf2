/*
 * Builds and checks the message list database's schema for Room's open helper, which calls each
 * method at the stage its name gives. The CREATE statements and the column specs in
 * onValidateSchema describe the same seven tables, so they have to change together, along with the
 * version passed to the constructor. The database object is shared by every callback and gets each
 * create, drop and open event once the SQL work for that step is done.
 */
package S0;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.branelor.thrillshare.messages.provider.repository.local.MessagesListDB_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Open-helper delegate of the message list database: creates, drops and checks its seven tables
 * (chats, messages, participants, the two thread/participant links, read receipts, remote keys).
 * The columns are those the DAOs bind and read.
 */
public final class NewsLifecycleBlock extends RoomOpenHelper.Delegate {
    /**
     * Gets the create, drop and open events so that its own handling runs after this delegate's
     * SQL.
     */
    public final MessagesListDB_Impl database;
    public final int kind;

    public NewsLifecycleBlock(MessagesListDB_Impl database, int version, int kind) {
        // The schema version Room compares with the one stored in the file when it decides whether
        // to create, migrate or just open it.
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves a table that is already there as it is, even with other columns, so
        // a mismatch is only caught by onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chats` (`chatThreadId` TEXT NOT NULL, `term_id` TEXT NOT NULL, `class_id` TEXT NOT NULL, `channel` TEXT NOT NULL, `title` TEXT NOT NULL, `attachment_count` INTEGER NOT NULL, `last_message_content` TEXT NOT NULL, `last_message_send_at` TEXT NOT NULL, `unread_messages` INTEGER NOT NULL, `unread_messages_count` INTEGER NOT NULL, `chat_type` TEXT NOT NULL, `total_participants` INTEGER NOT NULL, `flagged_message` INTEGER NOT NULL, `groups` TEXT, `flagged` INTEGER NOT NULL, `status` TEXT, `resolved_at` TEXT, `message_flag_id` TEXT, `flag_details_resolution_type` TEXT, `wards` TEXT NOT NULL, `sent_by` TEXT NOT NULL, `thread_type` TEXT NOT NULL, `last_message_read_at` INTEGER NOT NULL, `show_translate_banner` INTEGER NOT NULL, PRIMARY KEY(`chatThreadId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MessageEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message_id` TEXT NOT NULL, `delivery_id` TEXT NOT NULL, `chat_thread_id` TEXT NOT NULL, `content` TEXT NOT NULL, `created_at` TEXT NOT NULL, `attachments` TEXT NOT NULL, `status` INTEGER NOT NULL, `created_by` TEXT NOT NULL, `flagged` INTEGER NOT NULL, `flag_id` TEXT NOT NULL, `messageType` TEXT NOT NULL, `visibility` TEXT NOT NULL, `translatedContent` TEXT NOT NULL, `translatedLanguage` TEXT NOT NULL, `association_id` TEXT, `title` TEXT, `association_type` TEXT, `flag_details_flag_status` TEXT NOT NULL, `flag_details_message_flag_id` TEXT NOT NULL, `flag_details_resolved_at` TEXT NOT NULL, `flag_details_resolution_type` TEXT NOT NULL, `flag_details_reporter_id` TEXT NOT NULL, `flag_details_reporter_first_name` TEXT NOT NULL, `flag_details_reporter_last_name` TEXT NOT NULL, `flag_details_reporter_friendly_id` TEXT NOT NULL, `flag_details_reporter_user_id` TEXT NOT NULL)");
        // Composite primary key, so a user is listed at most once per thread; the column order
        // gives key positions 1 and 2, which the specs below repeat.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ParticipantChatThreadCrossRef` (`chatThreadId` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`chatThreadId`, `userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ParticipantEntity` (`userId` TEXT NOT NULL, `threadId` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `email` TEXT NOT NULL, `avatar_url` TEXT NOT NULL, `type` TEXT NOT NULL, `wards` TEXT NOT NULL, `translateMessages` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReadReceiptEntity` (`threadId` TEXT NOT NULL, `userId` TEXT NOT NULL, `messageId` TEXT NOT NULL, `readAtTimestamp` INTEGER NOT NULL, PRIMARY KEY(`threadId`, `userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `remote_keys` (`threadId` TEXT NOT NULL, `nextKey` TEXT, `previousKey` TEXT, PRIMARY KEY(`threadId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ParticipantChatThreadEntity` (`chatThreadId` TEXT NOT NULL, `participantId` TEXT NOT NULL, PRIMARY KEY(`chatThreadId`, `participantId`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // No table declares a foreign key, so the tables can be dropped in any order.
        db.execSQL("DROP TABLE IF EXISTS `chats`");
        db.execSQL("DROP TABLE IF EXISTS `MessageEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ParticipantChatThreadCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `ParticipantEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ReadReceiptEntity`");
        db.execSQL("DROP TABLE IF EXISTS `remote_keys`");
        db.execSQL("DROP TABLE IF EXISTS `ParticipantChatThreadEntity`");
        // Called after every drop, so the database object sees all seven tables gone.
        database.onTablesDropped(db);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.onDatabaseCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onDatabaseOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Clears Room's FTS sync triggers before migrations run; none of these seven tables is an
        // FTS table.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * Compares each table on disk with the columns above; the first mismatch makes the result
     * invalid, naming the table with what was expected and what was found.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each row is a table name followed by its column specs, in the same order and with the
        // same columns as createAllTables.
        String[][] tables = {
            {"chats", "chatThreadId:TEXT:1:1", "term_id:TEXT:1:0", "class_id:TEXT:1:0", "channel:TEXT:1:0", "title:TEXT:1:0", "attachment_count:INTEGER:1:0", "last_message_content:TEXT:1:0", "last_message_send_at:TEXT:1:0", "unread_messages:INTEGER:1:0", "unread_messages_count:INTEGER:1:0", "chat_type:TEXT:1:0", "total_participants:INTEGER:1:0", "flagged_message:INTEGER:1:0", "groups:TEXT:0:0", "flagged:INTEGER:1:0", "status:TEXT:0:0", "resolved_at:TEXT:0:0", "message_flag_id:TEXT:0:0", "flag_details_resolution_type:TEXT:0:0", "wards:TEXT:1:0", "sent_by:TEXT:1:0", "thread_type:TEXT:1:0", "last_message_read_at:INTEGER:1:0", "show_translate_banner:INTEGER:1:0"},
            {"MessageEntity", "id:INTEGER:1:1", "message_id:TEXT:1:0", "delivery_id:TEXT:1:0", "chat_thread_id:TEXT:1:0", "content:TEXT:1:0", "created_at:TEXT:1:0", "attachments:TEXT:1:0", "status:INTEGER:1:0", "created_by:TEXT:1:0", "flagged:INTEGER:1:0", "flag_id:TEXT:1:0", "messageType:TEXT:1:0", "visibility:TEXT:1:0", "translatedContent:TEXT:1:0", "translatedLanguage:TEXT:1:0", "association_id:TEXT:0:0", "title:TEXT:0:0", "association_type:TEXT:0:0", "flag_details_flag_status:TEXT:1:0", "flag_details_message_flag_id:TEXT:1:0", "flag_details_resolved_at:TEXT:1:0", "flag_details_resolution_type:TEXT:1:0", "flag_details_reporter_id:TEXT:1:0", "flag_details_reporter_first_name:TEXT:1:0", "flag_details_reporter_last_name:TEXT:1:0", "flag_details_reporter_friendly_id:TEXT:1:0", "flag_details_reporter_user_id:TEXT:1:0"},
            {"ParticipantChatThreadCrossRef", "chatThreadId:TEXT:1:1", "userId:TEXT:1:2"},
            {"ParticipantEntity", "userId:TEXT:1:1", "threadId:TEXT:1:0", "first_name:TEXT:1:0", "last_name:TEXT:1:0", "email:TEXT:1:0", "avatar_url:TEXT:1:0", "type:TEXT:1:0", "wards:TEXT:1:0", "translateMessages:INTEGER:1:0"},
            {"ReadReceiptEntity", "threadId:TEXT:1:1", "userId:TEXT:1:2", "messageId:TEXT:1:0", "readAtTimestamp:INTEGER:1:0"},
            {"remote_keys", "threadId:TEXT:1:1", "nextKey:TEXT:0:0", "previousKey:TEXT:0:0"},
            {"ParticipantChatThreadEntity", "chatThreadId:TEXT:1:1", "participantId:TEXT:1:2"},
        };
        for (String[] table : tables) {
            // Each column spec is name:type:notNull:primaryKeyPosition.
            HashMap<String, TableInfo.Column> columns = new HashMap<String, TableInfo.Column>(table.length - 1);
            // Starts at 1 because index 0 holds the table name.
            for (int i = 1; i < table.length; i++) {
                String[] spec = table[i].split(":");
                // For example, "userId:TEXT:1:2" becomes column userId of type TEXT, NOT NULL,
                // second in the primary key. A 0 in the last place means the column is not part of
                // the key, and no column expects a default value.
                columns.put(spec[0], new TableInfo.Column(spec[0], spec[1], spec[2].equals("1"), Integer.parseInt(spec[3]), null, TableInfo.CREATED_FROM_ENTITY));
            }
            // No foreign keys or indices are expected, as the CREATE statements declare none.
            TableInfo expected = new TableInfo(table[0], columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
            // Reads what the file actually holds for this table.
            TableInfo existing = TableInfo.read(db, table[0]);
            if (!expected.equals(existing)) {
                // Returns at the first table that differs, so the tables after it are not checked.
                // The message starts with the table name, for example "chats", followed by both
                // descriptions.
                return new RoomOpenHelper.ValidationResult(false, table[0] + "\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }
        // Reached only when all seven tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
