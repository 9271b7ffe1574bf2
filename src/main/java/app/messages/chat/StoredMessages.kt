package app.messages.chat

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import app.chat.ChatDatabase
import app.chat.storage.AssociationEntity
import app.chat.storage.AttachmentEntity
import app.chat.storage.FlagDetailsEntity
import app.chat.storage.MessageEntity
import app.chat.storage.ParticipantEntity
import app.chat.storage.ReadReceiptEntity
import app.chat.storage.ReporterEntity
import app.messages.model.Association
import app.messages.model.ImageSource
import app.messages.model.MessageTranslation
import app.messages.model.MessageType
import app.messages.model.Participant
import app.ui.widgets.ChannelPickerDialog
import com.branelor.thrillshare.messages.provider.domain.model.FlagDetails
import com.branelor.thrillshare.messages.provider.domain.model.Message
import com.branelor.thrillshare.messages.provider.domain.model.MessageAttachment
import com.branelor.thrillshare.messages.provider.domain.model.Reporter
import com.branelor.thrillshare.messages.provider.repository.remote.models.MarkMessageAsReadRequestDTO
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/*
 * The stored messages of a thread, read back from the MessageEntity rows that ThreadDao writes (same columns), for the
 * socket's incoming-message handler (receiveMessageHandler: the thread's sent messages) and the thread screen's
 * message list (observeThreadUpdates).
 */

/** The thread's sent messages (status 3, as a posted or received message is stored), re-read on every change. */
fun ChatDatabase.observeSentMessages(threadId: String): Flow<List<MessageEntity>> =
    observeMessages("SELECT * FROM MessageEntity WHERE chat_thread_id = ? AND status = 3 ORDER BY created_at", threadId)

/**
 * All the thread's stored messages, oldest first, re-read on every change; a message stored more than once (a send
 * stores it before its post and the post stores it again) is listed once, by its latest row.
 */
fun ChatDatabase.observeThreadMessages(threadId: String): Flow<List<MessageEntity>> =
    observeMessages("SELECT * FROM MessageEntity WHERE chat_thread_id = ? AND id IN "
        + "(SELECT MAX(id) FROM MessageEntity GROUP BY message_id) ORDER BY created_at", threadId)

private fun ChatDatabase.observeMessages(sql: String, threadId: String): Flow<List<MessageEntity>> {
    val query = RoomSQLiteQuery.acquire(sql, 1)
    query.bindString(1, threadId)
    return CoroutinesRoom.createFlow(roomDatabase, false, arrayOf("MessageEntity"), Callable {
        val cursor = query(roomDatabase, query, false, null)
        try {
            val rows = ArrayList<MessageEntity>(cursor.count)
            while (cursor.moveToNext()) rows.add(readMessage(cursor))
            rows
        } finally {
            cursor.close()
        }
    })
}

private fun ChatDatabase.readMessage(cursor: Cursor): MessageEntity {
    fun text(column: String): String? = cursor.getColumnIndex(column).let { if (it < 0 || cursor.isNull(it)) null else cursor.getString(it) }
    val attachmentsType = object : TypeToken<List<AttachmentEntity>>() {}.type
    val attachments: List<AttachmentEntity> = text("attachments")?.let { converters.gson.fromJson(it, attachmentsType) } ?: emptyList()
    val association = text("association_id")?.let { AssociationEntity(it, text("title").orEmpty(), text("association_type").orEmpty()) }
    return MessageEntity(
        cursor.getLong(cursor.getColumnIndexOrThrow("id")),
        text("message_id").orEmpty(),
        text("delivery_id").orEmpty(),
        text("chat_thread_id").orEmpty(),
        text("content").orEmpty(),
        text("created_at").orEmpty(),
        attachments,
        association,
        cursor.getInt(cursor.getColumnIndexOrThrow("status")),
        text("created_by").orEmpty(),
        cursor.getInt(cursor.getColumnIndexOrThrow("flagged")) != 0,
        text("flag_id").orEmpty(),
        FlagDetailsEntity(
            text("flag_details_flag_status").orEmpty(),
            text("flag_details_message_flag_id").orEmpty(),
            text("flag_details_resolved_at").orEmpty(),
            text("flag_details_resolution_type").orEmpty(),
            ReporterEntity(
                text("flag_details_reporter_id").orEmpty(),
                text("flag_details_reporter_first_name").orEmpty(),
                text("flag_details_reporter_last_name").orEmpty(),
                text("flag_details_reporter_friendly_id").orEmpty(),
                text("flag_details_reporter_user_id").orEmpty(),
            ),
        ),
        text("messageType").orEmpty(),
        text("visibility").orEmpty(),
        text("translatedContent").orEmpty(),
        text("translatedLanguage").orEmpty(),
    )
}

/**
 * A stored row as a message: the reverse of [ChannelPickerDialog.toMessageEntity]. The row keeps only the sender's
 * user id, so the sender is a participant with that id; unknown type names fall back to the defaults.
 */
fun ChannelPickerDialog.mapMessageEntity(entity: MessageEntity): Message {
    val flagDetails = entity.flagDetails
    val reporter = flagDetails.reportedBy
    return Message(
        id = entity.messageId,
        deliveryId = entity.deliveryId,
        chatThreadId = entity.chatThreadId,
        createdAt = entity.createdAt,
        createdBy = Participant(userId = entity.createdBy),
        association = entity.association?.let { association ->
            Association(association.id, association.title,
                ImageSource.values().firstOrNull { it.name == association.type } ?: ImageSource.RESOURCE_TYPE_UNSPECIFIED)
        } ?: Association(),
        messageAttachments = entity.attachments.map {
            MessageAttachment(it.id, it.altText, it.fileName, it.mimeType, it.url, it.flagged, it.thumbnail)
        },
        content = entity.content,
        status = entity.status,
        isFlagged = entity.isFlagged,
        flagDetails = FlagDetails(
            reportedBy = Reporter(reporter.id, reporter.firstName, reporter.friendlyId, reporter.lastName, reporter.userId),
            status = flagDetails.status,
            messageFlagId = flagDetails.messageFlagId,
            resolvedAt = flagDetails.resolvedAt,
            resolutionType = flagDetails.resolutionType,
        ),
        messageType = MessageType.values().firstOrNull { it.name == entity.messageType } ?: MessageType.MESSAGE_TYPE_DEFAULT,
        visibility = entity.visibility,
        translation = MessageTranslation(entity.translatedContent, entity.translatedLanguage),
    )
}

/** The participant's id as the incoming-message handler compares it: the user id. */
val Participant.id: String get() = userId

/** Marks the thread's messages read on the server (the mark-as-read endpoint takes the thread id). */
suspend fun ChatRepository.markMessagesAsRead(threadId: String) {
    api.markMessageAsRead(MarkMessageAsReadRequestDTO(threadId))
}

/** Removes the stored row of one message (by its message id), e.g. a message that failed to send and is discarded. */
suspend fun ChatDatabase.deleteStoredMessage(messageId: String) {
    CoroutinesRoom.execute(roomDatabase, true, Callable {
        val statement = roomDatabase.compileStatement("DELETE FROM MessageEntity WHERE message_id = ?")
        statement.bindString(1, messageId)
        roomDatabase.beginTransaction()
        try {
            statement.executeUpdateDelete()
            roomDatabase.setTransactionSuccessful()
        } finally {
            roomDatabase.endTransaction()
            statement.close()
        }
    })
}

/**
 * Flags or unflags the stored rows of one message (by its message id) through the DAO's flag statement
 * (MessageUpdateQuery's last kind: the flag, then the message id); the thread's message list re-reads them.
 */
suspend fun ChatDatabase.updateMessageFlagged(messageId: String, flagged: Boolean) {
    val query = app.chat.MessageUpdateQuery(roomDatabase, 3)
    CoroutinesRoom.execute(roomDatabase, true, Callable {
        val statement = query.acquire()
        statement.bindLong(1, if (flagged) 1L else 0L)
        statement.bindString(2, messageId)
        roomDatabase.beginTransaction()
        try {
            statement.executeUpdateDelete()
            roomDatabase.setTransactionSuccessful()
        } finally {
            roomDatabase.endTransaction()
            query.release(statement)
        }
    })
}

/**
 * A stored message with its sender and the read receipts of its thread (one per participant: when that participant
 * last read the thread), as newerMessagesFlow and olderMessagesFlow read it.
 */
class MessageWithReceipts(
    val message: MessageEntity,
    val sender: Participant?,
    val readReceipts: List<ReadReceiptEntity>,
)

/** A receipt's read time under the name the receipt flows compare it by. */
val ReadReceiptEntity.readAt: Long get() = readAtTimestamp

/** The stored message with this message id, its sender and its thread's read receipts; null when it is not stored. */
suspend fun ChatDatabase.getMessageWithReceipts(messageId: String): MessageWithReceipts? {
    val messageQuery = RoomSQLiteQuery.acquire("SELECT * FROM MessageEntity WHERE message_id = ? LIMIT 1", 1)
    messageQuery.bindString(1, messageId)
    val message = CoroutinesRoom.execute(roomDatabase, false, createCancellationSignal(), Callable {
        val cursor = query(roomDatabase, messageQuery, false, null)
        try {
            if (cursor.moveToFirst()) readMessage(cursor) else null
        } finally {
            cursor.close()
            messageQuery.release()
        }
    }) ?: return null
    val receiptsQuery = RoomSQLiteQuery.acquire("SELECT * FROM ReadReceiptEntity WHERE threadId = ?", 1)
    receiptsQuery.bindString(1, message.chatThreadId)
    val receipts = CoroutinesRoom.execute(roomDatabase, false, createCancellationSignal(), Callable {
        val cursor = query(roomDatabase, receiptsQuery, false, null)
        try {
            val rows = ArrayList<ReadReceiptEntity>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(
                    ReadReceiptEntity(
                        cursor.getLong(cursor.getColumnIndexOrThrow("readAtTimestamp")),
                        cursor.getString(cursor.getColumnIndexOrThrow("threadId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("messageId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("userId")),
                    )
                )
            }
            rows
        } finally {
            cursor.close()
            receiptsQuery.release()
        }
    })
    val sender = getParticipant(message.createdBy)?.toParticipant()
    return MessageWithReceipts(message, sender, receipts)
}

/** A stored participant as the receipt flows list it (the mapper's name for [toParticipant]); null stays null. */
fun ChannelPickerDialog.mapParticipantEntity(entity: ParticipantEntity?): Participant? = entity?.toParticipant()

private fun ParticipantEntity.toParticipant(): Participant =
    Participant(userId, firstName, lastName, avatarUrl, email, type, emptyList<Any>(), wards, 0L, translateMessages)
