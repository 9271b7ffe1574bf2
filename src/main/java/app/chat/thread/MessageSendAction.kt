/*
 * Saves a UI message in Room inside a transaction, but only when its status matches. The message
 * goes through the message mapper and then the repository's entity mapper, and the resulting
 * entity is written through the DAO's database.
 */
package app.chat.thread

import app.chat.ChatDatabaseTask
import app.chat.storage.MessageEntity
import androidx.room.CoroutinesRoom
import com.branelor.chat.ui.messages.thread.models.MessageUI
import com.branelor.thrillshare.messages.provider.domain.model.Message

/**
 * Stores a message with status 2 in the local database.
 */
suspend fun ThreadViewModel.sendMessageAction(messageUI: MessageUI) {
    // Any other status returns without a write.
    if (messageUI.status == 2) {
        val repository = messagesRepository
        val message: Message = messageMapper.toMessage(messageUI)
        val messageEntity: MessageEntity = repository.messageEntityMapper.toMessageEntity(message)
        val messagesDao = repository.messagesDao
        // true makes Room run the task inside a transaction.
        CoroutinesRoom.execute(
            messagesDao.roomDatabase,
            true,
            ChatDatabaseTask(messagesDao, messageEntity, 1),
        )
    }
}
