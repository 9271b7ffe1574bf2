/*
 * Turns the rows of an Android Cursor into a list of row objects, in one of two modes chosen by
 * the variant field. Each mode makes two passes over the cursor. The first pass gathers the keys
 * of related records into maps, then the cursor is rewound and the owner fills those maps. The
 * second pass builds one entity per row and pairs it with what the owner loaded. Variant 0 yields
 * MessageAndParticipant items and needs a ChatDatabase owner; any other variant yields
 * ChatThreadWithParticipants items and needs a ChatDao owner, or the cast throws
 * ClassCastException.
 */
package app.chat;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.chat.storage.AssociationEntity;
import app.chat.storage.ChatEntity;
import app.chat.storage.ChatThreadWithParticipants;
import app.chat.storage.FlagDetailsEntity;
import app.chat.storage.MessageAndParticipant;
import app.chat.storage.MessageEntity;
import app.chat.storage.ParticipantEntity;
import app.chat.storage.ReporterEntity;
import database.Database;
import database.FormsCollectorLambda;

/**
 * Only convertRows is overridden from CursorListSource; the collector, database and table names go
 * to that superclass unchanged.
 */
public final class ChatRowMapper extends datasource.CursorListSource {
    /**
     * Selects the mapping mode: 0 for message rows, every other value for thread rows. It is fixed
     * at construction, so one instance always maps the same shape of row.
     */
    public final int variant;
    /**
     * Object whose loaders fill the related-record maps and whose converters parse list columns.
     * It is cast to ChatDatabase when variant is 0 and to ChatDao otherwise, so it must match the
     * variant.
     */
    public final Object owner;

    /**
     * Stores variant and owner as given, with no checks; a mismatched pair only fails later,
     * inside convertRows.
     */
    public ChatRowMapper(Object owner, FormsCollectorLambda formsCollectorLambda, Database database, String[] tables, int variant) {
        super(formsCollectorLambda, database, tables);
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Walks the cursor twice and returns a raw ArrayList with exactly one element per cursor row.
     * In message mode a row can produce an item whose message is null. The cursor must be
     * positionable, since it is rewound with moveToPosition(-1) between the passes.
     */
    @Override
    public final ArrayList convertRows(Cursor cursor) {
        MessageEntity message;
        ParticipantEntity participantEntity;
        ArrayList threadItems;
        int kind = this.variant;
        Object target = this.owner;
        // 0 maps message rows, any other value maps chat thread rows
        switch (kind) {
            case 0:
                // Column positions are resolved by name once, before either pass, so every read
                // inside the loops is by index.
                int idIndex = dbutil.CursorColumns.columnIndex(cursor, "id");
                int messageIdIndex = dbutil.CursorColumns.columnIndex(cursor, "message_id");
                int deliveryIdIndex = dbutil.CursorColumns.columnIndex(cursor, "delivery_id");
                int chatThreadIdIndex = dbutil.CursorColumns.columnIndex(cursor, "chat_thread_id");
                int contentIndex = dbutil.CursorColumns.columnIndex(cursor, "content");
                int createdAtIndex = dbutil.CursorColumns.columnIndex(cursor, "created_at");
                int attachmentsIndex = dbutil.CursorColumns.columnIndex(cursor, "attachments");
                int statusIndex = dbutil.CursorColumns.columnIndex(cursor, "status");
                int createdByIndex = dbutil.CursorColumns.columnIndex(cursor, "created_by");
                int flaggedIndex = dbutil.CursorColumns.columnIndex(cursor, "flagged");
                int flagIdIndex = dbutil.CursorColumns.columnIndex(cursor, "flag_id");
                int messageTypeIndex = dbutil.CursorColumns.columnIndex(cursor, "messageType");
                int visibilityIndex = dbutil.CursorColumns.columnIndex(cursor, "visibility");
                int translatedContentIndex = dbutil.CursorColumns.columnIndex(cursor, "translatedContent");
                int translatedLanguageIndex = dbutil.CursorColumns.columnIndex(cursor, "translatedLanguage");
                int associationIdIndex = dbutil.CursorColumns.columnIndex(cursor, "association_id");
                int titleIndex = dbutil.CursorColumns.columnIndex(cursor, "title");
                int associationTypeIndex = dbutil.CursorColumns.columnIndex(cursor, "association_type");
                // Columns with the flag_details_ prefix feed the nested FlagDetailsEntity, and
                // those with the flag_details_reporter_ prefix feed its ReporterEntity.
                int flagStatusIndex = dbutil.CursorColumns.columnIndex(cursor, "flag_details_flag_status");
                int messageFlagIdIndex = dbutil.CursorColumns.columnIndex(cursor, "flag_details_message_flag_id");
                int resolvedAtIndex = dbutil.CursorColumns.columnIndex(cursor, "flag_details_resolved_at");
                int resolutionTypeIndex = dbutil.CursorColumns.columnIndex(cursor, "flag_details_resolution_type");
                int reporterIdIndex = dbutil.CursorColumns.columnIndex(cursor, "flag_details_reporter_id");
                int reporterFirstNameIndex = dbutil.CursorColumns.columnIndex(cursor, "flag_details_reporter_first_name");
                int reporterLastNameIndex = dbutil.CursorColumns.columnIndex(cursor, "flag_details_reporter_last_name");
                int reporterFriendlyIdIndex = dbutil.CursorColumns.columnIndex(cursor, "flag_details_reporter_friendly_id");
                int reporterUserIdIndex = dbutil.CursorColumns.columnIndex(cursor, "flag_details_reporter_user_id");
                // participantMap is keyed by creator id, and threadMap by chat thread id, holding
                // one list per thread.
                collections.KeyedMap participantMap = new collections.KeyedMap();
                collections.KeyedMap threadMap = new collections.KeyedMap();
                // Collect the keys of related rows, then let the owner fill the maps
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(createdByIndex)) {
                        String createdBy = cursor.getString(createdByIndex);
                        // The value is left null here; the second pass reads whatever loadSenders
                        // stored under this key. A repeated creator id just puts null again.
                        participantMap.put(createdBy, null);
                    }
                    if (!cursor.isNull(chatThreadIdIndex)) {
                        String chatThreadId = cursor.getString(chatThreadIdIndex);
                        // The guard keeps the first list for a thread id, so three rows of the
                        // same thread share one list instead of each replacing it.
                        if (threadMap.getOrDefault(chatThreadId, null) == null) {
                            threadMap.put(chatThreadId, new ArrayList());
                        }
                    }
                }
                // Without this rewind the second loop would start past the last row and produce an
                // empty result.
                cursor.moveToPosition(-1);
                ChatDatabase chatDatabase = (ChatDatabase) target;
                // Both loaders run only after the first pass, so every creator and thread key from
                // the cursor is already in the maps when they are handed over.
                chatDatabase.loadSenders(participantMap);
                chatDatabase.loadThreadEntries(threadMap);
                // Capacity equals the row count because every row adds exactly one item, including
                // rows with no message.
                ArrayList messages = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // A row whose message columns are all null carries no message
                    if (cursor.isNull(idIndex) && cursor.isNull(messageIdIndex) && cursor.isNull(deliveryIdIndex) && cursor.isNull(chatThreadIdIndex) && cursor.isNull(contentIndex) && cursor.isNull(createdAtIndex) && cursor.isNull(attachmentsIndex) && cursor.isNull(statusIndex) && cursor.isNull(createdByIndex) && cursor.isNull(flaggedIndex) && cursor.isNull(flagIdIndex) && cursor.isNull(messageTypeIndex) && cursor.isNull(visibilityIndex) && cursor.isNull(translatedContentIndex) && cursor.isNull(translatedLanguageIndex) && cursor.isNull(associationIdIndex) && cursor.isNull(titleIndex) && cursor.isNull(associationTypeIndex) && cursor.isNull(flagStatusIndex) && cursor.isNull(messageFlagIdIndex) && cursor.isNull(resolvedAtIndex) && cursor.isNull(resolutionTypeIndex) && cursor.isNull(reporterIdIndex) && cursor.isNull(reporterFirstNameIndex) && cursor.isNull(reporterLastNameIndex) && cursor.isNull(reporterFriendlyIdIndex) && cursor.isNull(reporterUserIdIndex)) {
                        // Example: a row with every listed column null gives a null message, a
                        // null participant and a fresh empty thread list, yet it still adds an
                        // item.
                        message = null;
                    } else {
                        // id, status and flagged are read without a null check, unlike the string
                        // columns around them.
                        long id = cursor.getLong(idIndex);
                        String messageId = cursor.isNull(messageIdIndex) ? null : cursor.getString(messageIdIndex);
                        String deliveryId = cursor.isNull(deliveryIdIndex) ? null : cursor.getString(deliveryIdIndex);
                        String chatThreadId = cursor.isNull(chatThreadIdIndex) ? null : cursor.getString(chatThreadIdIndex);
                        String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                        String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                        String attachmentsJson;
                        if (cursor.isNull(attachmentsIndex)) {
                            attachmentsJson = null;
                        } else {
                            attachmentsJson = cursor.getString(attachmentsIndex);
                        }
                        // parseStringList gets null when the attachments column is null; whatever
                        // it returns becomes the message's attachment list.
                        List attachments = chatDatabase.converters.parseStringList(attachmentsJson);
                        int status = cursor.getInt(statusIndex);
                        String createdBy = cursor.isNull(createdByIndex) ? null : cursor.getString(createdByIndex);
                        // Stored as an integer: 1 maps to true, 0 to false, and any other nonzero
                        // value also to true.
                        boolean flagged = cursor.getInt(flaggedIndex) != 0;
                        String flagId = cursor.isNull(flagIdIndex) ? null : cursor.getString(flagIdIndex);
                        String messageType = cursor.isNull(messageTypeIndex) ? null : cursor.getString(messageTypeIndex);
                        String visibility;
                        if (cursor.isNull(visibilityIndex)) {
                            visibility = null;
                        } else {
                            visibility = cursor.getString(visibilityIndex);
                        }
                        String translatedLanguage = null;
                        String translatedContent;
                        if (cursor.isNull(translatedContentIndex)) {
                            translatedContent = null;
                        } else {
                            translatedContent = cursor.getString(translatedContentIndex);
                        }
                        if (!cursor.isNull(translatedLanguageIndex)) {
                            translatedLanguage = cursor.getString(translatedLanguageIndex);
                        }
                        // The association is built when at least one of its three columns is set.
                        // Example: only title present gives an AssociationEntity with a null id,
                        // that title and a null type. All three null give a null association.
                        AssociationEntity associationEntity = cursor.isNull(associationIdIndex) && cursor.isNull(titleIndex) && cursor.isNull(associationTypeIndex) ? null : new AssociationEntity(cursor.isNull(associationIdIndex) ? null : cursor.getString(associationIdIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(associationTypeIndex) ? null : cursor.getString(associationTypeIndex));
                        String flagStatus = cursor.isNull(flagStatusIndex) ? null : cursor.getString(flagStatusIndex);
                        String messageFlagId = cursor.isNull(messageFlagIdIndex) ? null : cursor.getString(messageFlagIdIndex);
                        String resolvedAt = cursor.isNull(resolvedAtIndex) ? null : cursor.getString(resolvedAtIndex);
                        String resolutionType = cursor.isNull(resolutionTypeIndex) ? null : cursor.getString(resolutionTypeIndex);
                        String reporterId = cursor.isNull(reporterIdIndex) ? null : cursor.getString(reporterIdIndex);
                        String reporterFirstName = cursor.isNull(reporterFirstNameIndex) ? null : cursor.getString(reporterFirstNameIndex);
                        String reporterLastName = cursor.isNull(reporterLastNameIndex) ? null : cursor.getString(reporterLastNameIndex);
                        String reporterFriendlyId = cursor.isNull(reporterFriendlyIdIndex) ? null : cursor.getString(reporterFriendlyIdIndex);
                        // Unlike the association, the FlagDetailsEntity and its ReporterEntity are
                        // always created, even when all their columns are null, so an unflagged
                        // message still carries a flag details object whose fields are null.
                        message = new MessageEntity(id, messageId, deliveryId, chatThreadId, content, createdAt, attachments, associationEntity, status, createdBy, flagged, flagId, new FlagDetailsEntity(flagStatus, messageFlagId, resolvedAt, resolutionType, new ReporterEntity(reporterId, reporterFirstName, reporterLastName, reporterFriendlyId, cursor.isNull(reporterUserIdIndex) ? null : cursor.getString(reporterUserIdIndex))), messageType, visibility, translatedContent, translatedLanguage);
                    }
                    // The participant comes from the map that loadSenders filled. A null
                    // created_by column, or a key still holding null, leaves the participant null.
                    if (!cursor.isNull(createdByIndex)) {
                        String creatorId = cursor.getString(createdByIndex);
                        participantEntity = (ParticipantEntity) participantMap.getOrDefault(creatorId, null);
                    } else {
                        participantEntity = null;
                    }
                    if (!cursor.isNull(chatThreadIdIndex)) {
                        String threadId = cursor.getString(chatThreadIdIndex);
                        threadItems = (ArrayList) threadMap.getOrDefault(threadId, null);
                    } else {
                        threadItems = null;
                    }
                    // A missing thread id, or an id with no list in the map, gets a new empty
                    // list, so the third argument is never null. Rows of the same thread share the
                    // same list object.
                    if (threadItems == null) {
                        threadItems = new ArrayList();
                    }
                    messages.add(new MessageAndParticipant(message, participantEntity, threadItems));
                }
                return messages;
            default:
                // Thread mode resolves its own column set. The resolution type still uses the
                // flag_details_ prefixed column name, while status, resolved_at and
                // message_flag_id use bare names.
                int threadIdIndex = dbutil.CursorColumns.columnIndex(cursor, "chatThreadId");
                int termIdIndex = dbutil.CursorColumns.columnIndex(cursor, "term_id");
                int classIdIndex = dbutil.CursorColumns.columnIndex(cursor, "class_id");
                int channelIndex = dbutil.CursorColumns.columnIndex(cursor, "channel");
                int threadTitleIndex = dbutil.CursorColumns.columnIndex(cursor, "title");
                int attachmentCountIndex = dbutil.CursorColumns.columnIndex(cursor, "attachment_count");
                int lastMessageContentIndex = dbutil.CursorColumns.columnIndex(cursor, "last_message_content");
                int lastMessageSendAtIndex = dbutil.CursorColumns.columnIndex(cursor, "last_message_send_at");
                int unreadMessagesIndex = dbutil.CursorColumns.columnIndex(cursor, "unread_messages");
                int unreadCountIndex = dbutil.CursorColumns.columnIndex(cursor, "unread_messages_count");
                int chatTypeIndex = dbutil.CursorColumns.columnIndex(cursor, "chat_type");
                int totalParticipantsIndex = dbutil.CursorColumns.columnIndex(cursor, "total_participants");
                int flaggedMessageIndex = dbutil.CursorColumns.columnIndex(cursor, "flagged_message");
                int groupsIndex = dbutil.CursorColumns.columnIndex(cursor, "groups");
                int threadFlaggedIndex = dbutil.CursorColumns.columnIndex(cursor, "flagged");
                int threadStatusIndex = dbutil.CursorColumns.columnIndex(cursor, "status");
                int threadResolvedAtIndex = dbutil.CursorColumns.columnIndex(cursor, "resolved_at");
                int threadMessageFlagIdIndex = dbutil.CursorColumns.columnIndex(cursor, "message_flag_id");
                int threadResolutionTypeIndex = dbutil.CursorColumns.columnIndex(cursor, "flag_details_resolution_type");
                int wardsIndex = dbutil.CursorColumns.columnIndex(cursor, "wards");
                int sentByIndex = dbutil.CursorColumns.columnIndex(cursor, "sent_by");
                int threadTypeIndex = dbutil.CursorColumns.columnIndex(cursor, "thread_type");
                int lastMessageReadAtIndex = dbutil.CursorColumns.columnIndex(cursor, "last_message_read_at");
                int showTranslateBannerIndex = dbutil.CursorColumns.columnIndex(cursor, "show_translate_banner");
                // Keyed by chatThreadId, with one empty list per distinct thread id for
                // loadParticipants to fill.
                collections.KeyedMap participantsByThread = new collections.KeyedMap();
                while (cursor.moveToNext()) {
                    // The thread id is read with getString without a null check here and again as
                    // the lookup key, while the ChatEntity constructor checks it for null.
                    String threadId = cursor.getString(threadIdIndex);
                    // Only the first row of a thread creates its list, so repeated thread ids keep
                    // a single shared list.
                    if (((ArrayList) participantsByThread.getOrDefault(threadId, null)) == null) {
                        participantsByThread.put(threadId, new ArrayList());
                    }
                }
                // Same rewind as in message mode; without it the building loop would see no rows.
                cursor.moveToPosition(-1);
                ChatDao chatDao = (ChatDao) target;
                // Participants are loaded once for all collected thread ids before any ChatEntity
                // is built.
                chatDao.loadParticipants(participantsByThread);
                // One ChatThreadWithParticipants item is added for each row, so the capacity is
                // the row count.
                ArrayList threads = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Integer flags for unread_messages, flagged and show_translate_banner become
                    // true when nonzero. groups and wards go through parseStringList, receiving
                    // null for a null column. last_message_read_at is read as a long, and the
                    // counts are read with getInt, all without null checks.
                    ChatEntity chatEntity = new ChatEntity(cursor.isNull(threadIdIndex) ? null : cursor.getString(threadIdIndex), cursor.isNull(termIdIndex) ? null : cursor.getString(termIdIndex), cursor.isNull(classIdIndex) ? null : cursor.getString(classIdIndex), cursor.isNull(channelIndex) ? null : cursor.getString(channelIndex), cursor.isNull(threadTitleIndex) ? null : cursor.getString(threadTitleIndex), cursor.getInt(attachmentCountIndex), cursor.isNull(lastMessageContentIndex) ? null : cursor.getString(lastMessageContentIndex), cursor.isNull(lastMessageSendAtIndex) ? null : cursor.getString(lastMessageSendAtIndex), cursor.getInt(unreadMessagesIndex) != 0, cursor.getInt(unreadCountIndex), cursor.isNull(chatTypeIndex) ? null : cursor.getString(chatTypeIndex), cursor.getInt(totalParticipantsIndex), cursor.getInt(flaggedMessageIndex), chatDao.converters.parseStringList(cursor.isNull(groupsIndex) ? null : cursor.getString(groupsIndex)), cursor.getInt(threadFlaggedIndex) != 0, cursor.isNull(threadStatusIndex) ? null : cursor.getString(threadStatusIndex), cursor.isNull(threadResolvedAtIndex) ? null : cursor.getString(threadResolvedAtIndex), cursor.isNull(threadMessageFlagIdIndex) ? null : cursor.getString(threadMessageFlagIdIndex), cursor.isNull(threadResolutionTypeIndex) ? null : cursor.getString(threadResolutionTypeIndex), chatDao.converters.parseStringList(cursor.isNull(wardsIndex) ? null : cursor.getString(wardsIndex)), cursor.isNull(sentByIndex) ? null : cursor.getString(sentByIndex), cursor.isNull(threadTypeIndex) ? null : cursor.getString(threadTypeIndex), cursor.getLong(lastMessageReadAtIndex), cursor.getInt(showTranslateBannerIndex) != 0);
                    String threadKey = cursor.getString(threadIdIndex);
                    // The participant list comes from the map that loadParticipants filled.
                    ArrayList threadParticipants = (ArrayList) participantsByThread.getOrDefault(threadKey, null);
                    // A thread id without a list falls back to a new empty list, so every item
                    // carries a non-null participant list.
                    if (threadParticipants == null) {
                        threadParticipants = new ArrayList();
                    }
                    threads.add(new ChatThreadWithParticipants(chatEntity, threadParticipants));
                }
                return threads;
        }
    }
}
