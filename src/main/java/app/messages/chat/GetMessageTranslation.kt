package app.messages.chat

import app.featureflags.UiState
import kotlinx.coroutines.flow.Flow

/**
 * receiveMessageHandler's name for [translateMessageFlow]: the translation of one incoming message into the given
 * language (loading, then the TranslatedMessage or the error).
 */
internal fun ChatRepository.getMessageTranslation(messageId: String, language: String): Flow<UiState> =
    translateMessageFlow(messageId, language)
