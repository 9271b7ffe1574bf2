/*
 * Handles one real-time message payload for a thread. It unwraps the JSON body and its nested
 * payload into a message and stores it, adding a translation when that flag is on. It then marks
 * the thread read, unless the message is the user's own and already among the sent messages.
 * HandleIncomingMessage packages the same call as an invokable object.
 */
package app.messages.chat

import util.isNotNullOrEmpty
import com.branelor.thrillshare.messages.provider.repository.remote.models.BodyDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.MessageDTO
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Locale

suspend fun receiveMessageHandler(repository: ChatRepository, threadId: String, typingMessage: String, totalMemoryInBytes: String) {
    // Built before the incoming message is stored. stateIn suspends until the DAO emits its first
    // list, then tracks the latest list for the own-message check.
    val sentMessages = repository.messagesDao.observeSentMessages(threadId)
        .map { entities -> entities.map { repository.mapper.mapMessageEntity(it) } }
        .stateIn(repository.scope)
    val body = repository.gson.fromJson(typingMessage, BodyDTO::class.java)
    // The payload is a JSON string nested inside the body, so it is parsed in a second pass.
    val payload = repository.gson.fromJson(body?.payload, MessageDTO::class.java)
    val message = repository.mapper.mapMessage(payload)
    // Messages without a creator id are not stored, but the thread can still be marked read below.
    if (message.createdBy.id.isNotNullOrEmpty()) {
        if (repository.flagManager.isEnabled("rooms-messages-translations")) {
            // The handler suspends here until the translation flow completes, so the read check
            // waits for it. Each new state cancels any save still in progress.
            repository.getMessageTranslation(message.id, Locale.getDefault().language)
                .collectLatest { attachLanguageToMessage(repository, it, message) }
        } else {
            repository.saveMessage(message)
        }
    }
    // Own messages that are already stored do not need to be marked as read
    if (totalMemoryInBytes == message.createdBy.id && sentMessages.value.any { it.deliveryId == message.deliveryId }) {
        return
    }
    // Launched separately so marking read does not hold up the handler's return.
    repository.scope.launch { repository.markMessagesAsRead(threadId) }
}

/**
 * MercurySubscriptionCollector's form of [receiveMessageHandler]: built with the thread, the channel 1 body and the
 * user id, then invoked in the repository scope.
 */
internal class HandleIncomingMessage(
    private val repository: ChatRepository,
    private val threadId: String,
    private val body: String,
    private val userId: String?,
) {
    /**
     * A null user id becomes an empty string, which the own-message check compares against the
     * creator id.
     */
    suspend operator fun invoke() = receiveMessageHandler(repository, threadId, body, userId.orEmpty())
}
