package app.chat

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.chat.storage.MessageEntity
import app.chat.storage.ParticipantChatThreadEntity
import app.chat.storage.ParticipantEntity
import app.chat.storage.ReadReceiptEntity
import com.branelor.thrillshare.messages.provider.repository.remote.models.LastMessageReadAtDTO
import java.util.concurrent.Callable

/**
 * Data access for messages, participants, their thread links and read receipts, against the
 * Room database of the message list. Every write runs in its own transaction.
 */
class ChatDatabase(@JvmField val roomDatabase: RoomDatabase) {
    @JvmField
    val converters = StringListParser()

    /** Message insert; the single insert returns the new row id. */
    @JvmField
    val threadDao = ThreadDao(roomDatabase, converters)

    /** Message update by row id. */
    @JvmField
    val bindingThreadDao = app.binding.ThreadDao(roomDatabase, converters)

    /** Participant insert; a row with the same user id is replaced. */
    @JvmField
    val participantDao: EntityInsertionAdapter<ParticipantEntity> =
        object : EntityInsertionAdapter<ParticipantEntity>(roomDatabase) {
            override fun createQuery() =
                "INSERT OR REPLACE INTO `ParticipantEntity` (`userId`,`threadId`,`first_name`,`last_name`,`email`,`avatar_url`,`type`,`wards`,`translateMessages`) VALUES (?,?,?,?,?,?,?,?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: ParticipantEntity) {
                ThreadDao.bindText(statement, 1, entity.userId)
                ThreadDao.bindText(statement, 2, entity.threadId)
                ThreadDao.bindText(statement, 3, entity.firstName)
                ThreadDao.bindText(statement, 4, entity.lastName)
                ThreadDao.bindText(statement, 5, entity.email)
                ThreadDao.bindText(statement, 6, entity.avatarUrl)
                ThreadDao.bindText(statement, 7, entity.type)
                ThreadDao.bindText(statement, 8, entity.wards)
                statement.bindLong(9, if (entity.translateMessages) 1L else 0L)
            }
        }

    /** Link of a participant to a chat thread; an existing link is kept. */
    @JvmField
    val messageDao: EntityInsertionAdapter<ParticipantChatThreadEntity> =
        object : EntityInsertionAdapter<ParticipantChatThreadEntity>(roomDatabase) {
            override fun createQuery() =
                "INSERT OR IGNORE INTO `ParticipantChatThreadEntity` (`chatThreadId`,`participantId`) VALUES (?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: ParticipantChatThreadEntity) {
                ThreadDao.bindText(statement, 1, entity.chatThreadId)
                ThreadDao.bindText(statement, 2, entity.participantId)
            }
        }

    /** Read receipt; one row per thread and user, replaced by a newer one. */
    @JvmField
    val readReceiptDao: EntityInsertionAdapter<ReadReceiptEntity> =
        object : EntityInsertionAdapter<ReadReceiptEntity>(roomDatabase) {
            override fun createQuery() =
                "INSERT OR REPLACE INTO `ReadReceiptEntity` (`threadId`,`userId`,`messageId`,`readAtTimestamp`) VALUES (?,?,?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: ReadReceiptEntity) {
                ThreadDao.bindText(statement, 1, entity.threadId)
                ThreadDao.bindText(statement, 2, entity.userId)
                ThreadDao.bindText(statement, 3, entity.messageId)
                statement.bindLong(4, entity.readAtTimestamp)
            }
        }

    /**
     * The two single-argument statements SetStringTask runs (its kind 0 and 1): the thread's sent
     * messages (status 3) and the thread's participant links, each deleted by thread id
     * (MessageUpdateQuery's kinds 1 and 2).
     */
    @JvmField
    val firstQuery: SharedSQLiteStatement = MessageUpdateQuery(roomDatabase, 1)

    @JvmField
    val secondQuery: SharedSQLiteStatement = MessageUpdateQuery(roomDatabase, 2)

    /**
     * The thread's clean-up as CancelChildJobs calls it, under its names: the thread's sent messages
     * (firstQuery), then its participant links (secondQuery), are deleted.
     */
    suspend fun setTypingStatus(chatThreadId: String) {
        CoroutinesRoom.execute(roomDatabase, true, SetStringTask(this, chatThreadId, 0))
    }

    suspend fun setInChat(chatThreadId: String) {
        CoroutinesRoom.execute(roomDatabase, true, SetStringTask(this, chatThreadId, 1))
    }

    suspend fun insertMessage(entity: MessageEntity): Long =
        CoroutinesRoom.execute(roomDatabase, true, ChatDatabaseTask(this, entity, 0)) as Long

    suspend fun insertMessages(entities: List<MessageEntity>) {
        CoroutinesRoom.execute(roomDatabase, true, SaveParticipantsTask(this, ArrayList(entities), 0))
    }

    suspend fun insertParticipants(participants: List<ParticipantEntity>) {
        CoroutinesRoom.execute(roomDatabase, true, SaveParticipantsTask(this, ArrayList(participants), 1))
    }

    suspend fun insertParticipantChatThreads(participantChatThreads: List<ParticipantChatThreadEntity>) {
        CoroutinesRoom.execute(roomDatabase, true, SaveParticipantsTask(this, ArrayList(participantChatThreads), 2))
    }

    suspend fun insertParticipantChatThread(participantChatThread: ParticipantChatThreadEntity) {
        inTransaction { messageDao.insert(participantChatThread) }
    }

    suspend fun upsertParticipant(participant: ParticipantEntity) {
        inTransaction { participantDao.insert(participant) }
    }

    suspend fun upsert(readReceipt: ReadReceiptEntity) {
        inTransaction { readReceiptDao.insert(readReceipt) }
    }

    /**
     * Stores a pushed last-read marker as the user's read receipt for the thread; a missing id
     * is stored as an empty string and a missing time as 0.
     */
    suspend fun updateLastMessageReadAt(lastMessageReadAt: LastMessageReadAtDTO) {
        upsert(
            ReadReceiptEntity(
                lastMessageReadAt.lastMessageReadAt ?: 0L,
                lastMessageReadAt.threadId ?: "",
                "",
                lastMessageReadAt.userId ?: ""
            )
        )
    }

    /** Sets whether the participant's messages in the given thread are translated. */
    suspend fun updateParticipant(translateMessages: Boolean, chatThreadId: String, userId: String) {
        inTransaction {
            val statement =
                roomDatabase.compileStatement("UPDATE ParticipantEntity SET translateMessages = ? WHERE threadId = ? AND userId = ?")
            statement.bindLong(1, if (translateMessages) 1L else 0L)
            statement.bindString(2, chatThreadId)
            statement.bindString(3, userId)
            statement.executeUpdateDelete()
        }
    }

    /** The stored participant with this user id, or null. */
    suspend fun getParticipant(userId: String): ParticipantEntity? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ParticipantEntity WHERE userId = ?", 1)
        query.bindString(1, userId)
        return CoroutinesRoom.execute(roomDatabase, false, createCancellationSignal(), Callable {
            val cursor = query(roomDatabase, query, false, null)
            try {
                if (cursor.moveToFirst()) {
                    ParticipantEntity(
                        cursor.getString(getColumnIndexOrThrow(cursor, "userId")),
                        cursor.getString(getColumnIndexOrThrow(cursor, "threadId")),
                        cursor.getString(getColumnIndexOrThrow(cursor, "first_name")),
                        cursor.getString(getColumnIndexOrThrow(cursor, "last_name")),
                        cursor.getString(getColumnIndexOrThrow(cursor, "email")),
                        cursor.getString(getColumnIndexOrThrow(cursor, "avatar_url")),
                        cursor.getString(getColumnIndexOrThrow(cursor, "type")),
                        cursor.getString(getColumnIndexOrThrow(cursor, "wards")),
                        cursor.getInt(getColumnIndexOrThrow(cursor, "translateMessages")) != 0
                    )
                } else {
                    null
                }
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    private suspend fun inTransaction(write: () -> Unit) {
        CoroutinesRoom.execute(roomDatabase, true, Callable {
            roomDatabase.beginTransaction()
            try {
                write()
                roomDatabase.setTransactionSuccessful()
            } finally {
                roomDatabase.endTransaction()
            }
        })
    }
}
