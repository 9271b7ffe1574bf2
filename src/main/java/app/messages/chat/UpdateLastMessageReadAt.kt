/*
 * Stores a read receipt from a LastMessageReadAtDTO by upserting a ReadReceiptEntity, with the
 * read time converted to epoch milliseconds.
 */
package app.messages.chat

import app.chat.storage.ReadReceiptEntity
import com.branelor.thrillshare.messages.provider.repository.remote.models.LastMessageReadAtDTO

internal class UpdateLastMessageReadAt(
    private val repository: ChatRepository,
    private val messageDTO: LastMessageReadAtDTO
) {
    suspend operator fun invoke() {
        // A missing thread id or user id becomes an empty string, and the message id is always
        // empty.
        repository.messagesDao.upsert(
            ReadReceiptEntity(
                timestamp = messageDTO.lastMessageReadAt.toEpochMillis(),
                chatThreadId = messageDTO.threadId ?: "",
                userId = messageDTO.userId ?: "",
                messageId = ""
            )
        )
    }
}
