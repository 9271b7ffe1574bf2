package app.usecase

import app.chat.ChatDatabase
import app.featureflags.UiState
import app.messages.chat.ChatRepository
import app.messages.chat.deleteStoredMessage
import com.branelor.thrillshare.messages.provider.domain.model.Message

/**
 * The thread's message sending (sendMessageRetry, app.participants): the message is stored, posted, and stored
 * again as sent (status 3) or failed (status 2) through [repository].
 */
class SendMessageUseCase(chatRepository: ChatRepository) {
    val repository = SentMessageStore(chatRepository)
}

/**
 * The store and post calls sendMessageRetry makes. A message is stored in place of its earlier rows (rows are keyed by
 * their own row id, so the rows of that message id go first), so the thread lists a sent or failed message once.
 */
class SentMessageStore(private val chatRepository: ChatRepository) {
    private val messagesDao: ChatDatabase get() = chatRepository.messagesDao

    suspend fun saveMessage(message: Message) {
        messagesDao.deleteStoredMessage(message.id)
        chatRepository.saveMessage(message)
    }

    /** Posts the message (translated when [translate]) through the repository's post. */
    suspend fun sendMessage(message: Message, translate: Boolean): UiState = chatRepository.postMessage(message, translate)
}
