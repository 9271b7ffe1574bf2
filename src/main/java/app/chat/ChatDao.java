/*
 * Reads chat data from a Room database. findChatByThreadId loads one ChatEntity by thread id, and
 * the relationship fetcher fills per-thread lists of ParticipantEntity by joining through the
 * ParticipantChatThreadCrossRef table. The constructor builds the ChatEntity adapters and the
 * participant upsert statement, all bound to the same database. Queries use pooled RoomSQLiteQuery
 * objects acquired with their exact argument count, and the shared StringListParser turns stored
 * groups and wards text into lists.
 */
package app.chat;

import android.database.Cursor;

import app.chat.storage.ChatEntity;
import app.chat.storage.ParticipantEntity;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public final class ChatDao {
    public final RoomDatabase __db;
    public final ChatEntityAdapter __insertAdapterOfChatEntity;
    public final ChatEntityAdapter __deleteAdapterOfChatEntity;
    public final ChatEntityAdapter __updateAdapterOfChatEntity;
    public final ChatDaoStatement __upsertAdapterOfParticipantEntity;
    /**
     * Shared by every read in this class; findChatByThreadId uses it for the groups and wards
     * columns.
     */
    public final StringListParser __converters = new StringListParser();

    public ChatDao(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // The integer argument picks the adapter variant, and each of the three adapters gets a
        // different one.
        this.__insertAdapterOfChatEntity = new ChatEntityAdapter(this, roomDatabase, 0);
        this.__deleteAdapterOfChatEntity = new ChatEntityAdapter(this, roomDatabase, 1);
        this.__updateAdapterOfChatEntity = new ChatEntityAdapter(this, roomDatabase, 2);
        new ChatDaoStatement(roomDatabase, 0);
        this.__upsertAdapterOfParticipantEntity = new ChatDaoStatement(roomDatabase, 1);
    }

    /**
     * Fills each list in map, keyed by chatThreadId, with the participants linked to that thread;
     * the caller must put an ArrayList under every key first, because rows whose thread id has no
     * list are skipped. It returns nothing and adds to the lists in place.
     */
    public final void __fetchRelationshipParticipantChatThreadCrossRefAsParticipantEntity(ArrayMap map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Large key sets are processed in batches of 999.
        if (map.size() > 999) {
            // With 2,100 keys the loop recurses on batches of 999, 999 and then the leftover 102,
            // and each recursive call takes the single-query path below. Batches hold the same
            // ArrayList objects as map, so rows added during a batch land in the caller's lists.
            ArrayMap batch = new ArrayMap(999);
            int size = map.size();
            int index = 0;
            int batchCount = 0;
            while (index < size) {
                batch.put((String) map.keyAt(index), (ArrayList) map.valueAt(index));
                index++;
                batchCount++;
                if (batchCount == 999) {
                    __fetchRelationshipParticipantChatThreadCrossRefAsParticipantEntity(batch);
                    batch = new ArrayMap(999);
                    batchCount = 0;
                }
            }
            // Flushes the last partial batch; when the size is an exact multiple of 999,
            // batchCount is 0 here and no extra query runs.
            if (batchCount > 0) {
                __fetchRelationshipParticipantChatThreadCrossRefAsParticipantEntity(batch);
                return;
            }
            return;
        }
        // One placeholder per key is appended, so three keys give IN (?,?,?); the junction's
        // chatThreadId is selected last, at column 9, so each row can be routed to its thread's
        // list.
        StringBuilder startQuery = new StringBuilder("SELECT `ParticipantEntity`.`userId` AS `userId`,`ParticipantEntity`.`threadId` AS `threadId`,`ParticipantEntity`.`first_name` AS `first_name`,`ParticipantEntity`.`last_name` AS `last_name`,`ParticipantEntity`.`email` AS `email`,`ParticipantEntity`.`avatar_url` AS `avatar_url`,`ParticipantEntity`.`type` AS `type`,`ParticipantEntity`.`wards` AS `wards`,`ParticipantEntity`.`translateMessages` AS `translateMessages`,_junction.`chatThreadId` FROM `ParticipantChatThreadCrossRef` AS _junction INNER JOIN `ParticipantEntity` ON (_junction.`userId` = `ParticipantEntity`.`userId`) WHERE _junction.`chatThreadId` IN (");
        int size = keySet.size();
        StringUtil.appendPlaceholders(startQuery, size);
        startQuery.append(")");
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery obtainPooledQuery = RoomSQLiteQuery.acquire(startQuery.toString(), size);
        // SQLite bind positions start at 1, and keys are bound in key-set order to match the
        // placeholders.
        int argIndex = 1;
        Iterator iterator = keySet.iterator();
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            if (str == null) {
                obtainPooledQuery.bindNull(argIndex);
            } else {
                obtainPooledQuery.bindString(argIndex, str);
            }
            argIndex++;
        }
        Cursor query = DBUtil.query(this.__db, obtainPooledQuery, false);
        try {
            while (query.moveToNext()) {
                // getOrDefault returns null for a thread id absent from map, and such rows are
                // ignored.
                ArrayList arrayList = (ArrayList) map.getOrDefault(query.getString(9), null);
                if (arrayList != null) {
                    // Columns 0 to 7 are read as nullable strings in select order; column 8 holds
                    // translateMessages as an integer, where any nonzero value means true.
                    arrayList.add(new ParticipantEntity(query.isNull(0) ? null : query.getString(0), query.isNull(1) ? null : query.getString(1), query.isNull(2) ? null : query.getString(2), query.isNull(3) ? null : query.getString(3), query.isNull(4) ? null : query.getString(4), query.isNull(5) ? null : query.getString(5), query.isNull(6) ? null : query.getString(6), query.isNull(7) ? null : query.getString(7), query.getInt(8) != 0));
                }
            }
        } finally {
            // The cursor is closed even if building a row throws.
            query.close();
        }
    }

    /**
     * Returns the chat whose chatThreadId equals str, or null when no row matches. A null str
     * binds SQL NULL, and since = never matches NULL in SQL, that call always finds nothing.
     */
    public final ChatEntity findChatByThreadId(String str) {
        StringListParser converters = this.__converters;
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery obtainPooledQuery = RoomSQLiteQuery.acquire("select * from chats where chatThreadId = ?", 1);
        if (str == null) {
            obtainPooledQuery.bindNull(1);
        } else {
            obtainPooledQuery.bindString(1, str);
        }
        // Room checks that no suspending transaction is in progress before this blocking query
        // runs.
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, obtainPooledQuery, false);
        ChatEntity chatEntity;
        try {
            // Column positions are looked up by name before reading, so select * still maps
            // correctly if the table's column order changes; a missing column makes the lookup
            // throw.
            int chatThreadIdIndex = CursorUtil.getColumnIndexOrThrow(query, "chatThreadId");
            int termIdIndex = CursorUtil.getColumnIndexOrThrow(query, "term_id");
            int classIdIndex = CursorUtil.getColumnIndexOrThrow(query, "class_id");
            int channelIndex = CursorUtil.getColumnIndexOrThrow(query, "channel");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
            int attachmentCountIndex = CursorUtil.getColumnIndexOrThrow(query, "attachment_count");
            int lastMessageContentIndex = CursorUtil.getColumnIndexOrThrow(query, "last_message_content");
            int lastMessageSendAtIndex = CursorUtil.getColumnIndexOrThrow(query, "last_message_send_at");
            int unreadMessagesIndex = CursorUtil.getColumnIndexOrThrow(query, "unread_messages");
            int unreadMessagesCountIndex = CursorUtil.getColumnIndexOrThrow(query, "unread_messages_count");
            int chatTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "chat_type");
            int totalParticipantsIndex = CursorUtil.getColumnIndexOrThrow(query, "total_participants");
            int flaggedMessageIndex = CursorUtil.getColumnIndexOrThrow(query, "flagged_message");
            int groupsIndex = CursorUtil.getColumnIndexOrThrow(query, "groups");
            int flaggedIndex = CursorUtil.getColumnIndexOrThrow(query, "flagged");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(query, "status");
            int resolvedAtIndex = CursorUtil.getColumnIndexOrThrow(query, "resolved_at");
            int messageFlagIdIndex = CursorUtil.getColumnIndexOrThrow(query, "message_flag_id");
            int resolutionTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "flag_details_resolution_type");
            int wardsIndex = CursorUtil.getColumnIndexOrThrow(query, "wards");
            int sentByIndex = CursorUtil.getColumnIndexOrThrow(query, "sent_by");
            int threadTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "thread_type");
            int lastMessageReadAtIndex = CursorUtil.getColumnIndexOrThrow(query, "last_message_read_at");
            int showTranslateBannerIndex = CursorUtil.getColumnIndexOrThrow(query, "show_translate_banner");
            chatEntity = null;
            // Only the first row is read; any further rows with the same id are ignored.
            if (query.moveToFirst()) {
                String chatThreadId = query.isNull(chatThreadIdIndex) ? null : query.getString(chatThreadIdIndex);
                String termId = query.isNull(termIdIndex) ? null : query.getString(termIdIndex);
                String classId = query.isNull(classIdIndex) ? null : query.getString(classIdIndex);
                String channel = query.isNull(channelIndex) ? null : query.getString(channelIndex);
                String title = query.isNull(titleIndex) ? null : query.getString(titleIndex);
                int attachmentCount = query.getInt(attachmentCountIndex);
                String lastMessageContent = query.isNull(lastMessageContentIndex) ? null : query.getString(lastMessageContentIndex);
                String lastMessageSendAt = query.isNull(lastMessageSendAtIndex) ? null : query.getString(lastMessageSendAtIndex);
                // Booleans are stored as integers here and in the flagged and
                // show_translate_banner columns; any nonzero value reads as true.
                boolean unreadMessages = query.getInt(unreadMessagesIndex) != 0;
                int unreadMessagesCount = query.getInt(unreadMessagesCountIndex);
                String chatType = query.isNull(chatTypeIndex) ? null : query.getString(chatTypeIndex);
                int totalParticipants = query.getInt(totalParticipantsIndex);
                int flaggedMessage = query.getInt(flaggedMessageIndex);
                String groupsValue = query.isNull(groupsIndex) ? null : query.getString(groupsIndex);
                List groups = converters.parseStringList(groupsValue);
                boolean flagged = query.getInt(flaggedIndex) != 0;
                String status = query.isNull(statusIndex) ? null : query.getString(statusIndex);
                String resolvedAt = query.isNull(resolvedAtIndex) ? null : query.getString(resolvedAtIndex);
                String messageFlagId = query.isNull(messageFlagIdIndex) ? null : query.getString(messageFlagIdIndex);
                String resolutionType = query.isNull(resolutionTypeIndex) ? null : query.getString(resolutionTypeIndex);
                List wards = converters.parseStringList(query.isNull(wardsIndex) ? null : query.getString(wardsIndex));
                String sentBy = query.isNull(sentByIndex) ? null : query.getString(sentByIndex);
                String threadType = !query.isNull(threadTypeIndex) ? query.getString(threadTypeIndex) : null;
                long lastMessageReadAt = query.getLong(lastMessageReadAtIndex);
                boolean showTranslateBanner = query.getInt(showTranslateBannerIndex) != 0;
                // Arguments go by position in the constructor's order, so a new column needs its
                // index lookup, its read and its slot here kept in step.
                chatEntity = new ChatEntity(chatThreadId, termId, classId, channel, title, attachmentCount, lastMessageContent, lastMessageSendAt, unreadMessages, unreadMessagesCount, chatType, totalParticipants, flaggedMessage, groups, flagged, status, resolvedAt, messageFlagId, resolutionType, wards, sentBy, threadType, lastMessageReadAt, showTranslateBanner);
            }
        } finally {
            query.close();
            // Releases the pooled query back to Room after the cursor closes, even when reading
            // throws.
            obtainPooledQuery.release();
        }
        return chatEntity;
    }
}
