/*
 * Lists the participants who read a message after it was created, using locally stored read
 * receipts. The sender's own receipt is dropped, and each remaining reader id is looked up and
 * mapped. A message that is not stored yields an empty list.
 */
package app.messages.chat

import util.orZero
import app.extensions.toMillis
import com.branelor.thrillshare.messages.provider.domain.model.Message
import kotlinx.coroutines.flow.flow

/**
 * When the stored message has no creation time, the threshold becomes 0, so any receipt with a
 * positive readAt counts as later.
 */
fun newerMessagesFlow(repository: ChatRepository, message: Message) = flow {
    val messageWithReceipts = repository.messagesDao.getMessageWithReceipts(message.id)
    // Receipts of other participants that were read after the message was created
    val receipts = messageWithReceipts?.readReceipts?.filter { receipt ->
        receipt.userId != (messageWithReceipts?.sender?.id ?: "") &&
            receipt.readAt > messageWithReceipts?.message?.createdAt.toMillis().orZero()
    }
    emit((receipts ?: emptyList()).map { repository.mapper.mapParticipantEntity(repository.messagesDao.getParticipant(it.userId)) })
}
