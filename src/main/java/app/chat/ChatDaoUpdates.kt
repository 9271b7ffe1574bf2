package app.chat

import androidx.room.CoroutinesRoom
import app.chat.storage.ChatEntity
import java.util.concurrent.Callable

/** Rewrites the stored row of the chat's thread (the UPDATE adapter, run once for the entity). */
suspend fun ChatDao.updateChat(chat: ChatEntity) {
    CoroutinesRoom.execute(__db, true, Callable {
        __db.beginTransaction()
        try {
            __updateAdapterOfChatEntity.deleteAll(listOf(chat))
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    })
}
