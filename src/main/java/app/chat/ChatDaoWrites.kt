package app.chat

import androidx.room.CoroutinesRoom
import app.chat.storage.ChatEntity
import java.util.concurrent.Callable

/** Stores the thread row; a row with the same thread id is replaced. */
suspend fun ChatDao.insertChatThread(chatEntity: ChatEntity) {
    inTransaction {
        __insertAdapterOfChatEntity.insert(chatEntity)
    }
}

/** Sets whether the translate banner shows for the given thread. */
suspend fun ChatDao.updateTranslateBanner(chatThreadId: String, showTranslateBanner: Boolean) {
    inTransaction {
        val statement =
            __db.compileStatement("UPDATE chats SET show_translate_banner = ? WHERE chatThreadId = ?")
        statement.bindLong(1, if (showTranslateBanner) 1L else 0L)
        statement.bindString(2, chatThreadId)
        statement.executeUpdateDelete()
    }
}

internal suspend fun ChatDao.inTransaction(write: () -> Unit) {
    CoroutinesRoom.execute(__db, true, Callable {
        __db.beginTransaction()
        try {
            write()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    })
}
