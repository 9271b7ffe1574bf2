/*
 * Sends a translation request, passing the message id both as an argument and inside the request
 * body with the language.
 */
package app.messages.chat

import com.branelor.thrillshare.messages.provider.repository.remote.models.TranslateMessageRequestDTO

internal suspend fun ChatRepository.translateMessageFunction(messageId: String, language: String) =
    api.translateMessage(messageId, TranslateMessageRequestDTO(messageId, language))
