/*
 * Reports a message through the API, with the given reason filling both trailing fields of the
 * request DTO.
 */
package app.messages.chat

import com.branelor.thrillshare.messages.provider.repository.remote.models.FlagMessageApiDTO

suspend fun flagMessageCall(repository: ChatRepository, messageId: String, threadId: String, reason: String) = repository.api.flagMessage(messageId, FlagMessageApiDTO(messageId, threadId, reason, reason))
