package app.messages.chat

import androidx.sqlite.db.SupportSQLiteStatement
import android.database.sqlite.SQLiteConstraintException
import app.chat.ChatDao
import app.chat.ChatDaoStatement
import app.chat.inTransaction
import app.chat.storage.ChatEntity
import app.chat.storage.ParticipantChatThreadCrossRef
import app.chat.storage.ParticipantEntity

/*
 * The chat list writes ChatRepository2 makes on the thread list's ChatDao, with the DAO's own
 * statements (each write in one transaction, like ChatDatabase's).
 */

/** Rewrites a stored chat row (the DAO's update statement, matched by thread id). */
suspend fun ChatDao.updateChat(chat: ChatEntity) = inTransaction {
    val adapter = __updateAdapterOfChatEntity
    val statement = adapter.acquire()
    try {
        adapter.bind(statement, chat)
        statement.executeUpdateDelete()
    } finally {
        adapter.release(statement)
    }
}

/**
 * Stores fetched chats (insert or replace by thread id) and their participants (inserted, or
 * updated when the user id is already stored: the DAO's upsert pair).
 */
suspend fun ChatDao.upsertChats(chats: List<ChatEntity>, participants: List<ParticipantEntity>) = inTransaction {
    chats.forEach { __insertAdapterOfChatEntity.insert(it) }
    val insert = ChatDaoStatement(__db, 0)
    val update = __upsertAdapterOfParticipantEntity
    participants.forEach { participant ->
        val inserted = insert.acquire()
        try {
            bindParticipant(inserted, participant)
            inserted.executeInsert()
        } catch (e: SQLiteConstraintException) {
            val updated = update.acquire()
            try {
                bindParticipant(updated, participant)
                bindText(updated, 10, participant.userId)
                updated.executeUpdateDelete()
            } finally {
                update.release(updated)
            }
        } finally {
            insert.release(inserted)
        }
    }
}

/** Links participants to their chat threads; an existing link is kept. */
suspend fun ChatDao.insertCrossRefs(crossRefs: List<ParticipantChatThreadCrossRef>) = inTransaction {
    val statement = __db.compileStatement(
        "INSERT OR IGNORE INTO `ParticipantChatThreadCrossRef` (`chatThreadId`,`userId`) VALUES (?,?)"
    )
    try {
        crossRefs.forEach {
            bindText(statement, 1, it.chatThreadId)
            bindText(statement, 2, it.userId)
            statement.executeInsert()
        }
    } finally {
        statement.close()
    }
}

private fun bindParticipant(statement: SupportSQLiteStatement, entity: ParticipantEntity) {
    bindText(statement, 1, entity.userId)
    bindText(statement, 2, entity.threadId)
    bindText(statement, 3, entity.firstName)
    bindText(statement, 4, entity.lastName)
    bindText(statement, 5, entity.email)
    bindText(statement, 6, entity.avatarUrl)
    bindText(statement, 7, entity.type)
    bindText(statement, 8, entity.wards)
    statement.bindLong(9, if (entity.translateMessages) 1L else 0L)
}

private fun bindText(statement: SupportSQLiteStatement, index: Int, value: String?) {
    if (value == null) statement.bindNull(index) else statement.bindString(index, value)
}
