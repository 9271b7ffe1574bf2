/*
 * Lists the participants whose stored read receipts predate a message's creation time, leaving out
 * the sender's own receipt. Each reader id is looked up and mapped, and a message that is not
 * stored yields an empty list.
 */
package app.messages.chat

import util.orZero
import app.extensions.toMillis
import com.branelor.thrillshare.messages.provider.domain.model.Message
import kotlinx.coroutines.flow.flow

/**
 * With no creation time the threshold is 0, so a receipt counts only if its readAt is negative.
 */
fun olderMessagesFlow(repository: ChatRepository, message: Message) = flow {
    val messageWithReceipts = repository.messagesDao.getMessageWithReceipts(message.id)
    // Receipts of other participants that were read before the message was created
    val receipts = messageWithReceipts?.readReceipts?.filter { receipt ->
        receipt.userId != messageWithReceipts?.sender?.id &&
            receipt.readAt < messageWithReceipts?.message?.createdAt.toMillis().orZero()
    }
    emit((receipts ?: emptyList()).map { repository.mapper.mapParticipantEntity(repository.messagesDao.getParticipant(it.userId)) })
}
