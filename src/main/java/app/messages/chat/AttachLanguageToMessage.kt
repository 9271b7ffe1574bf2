/*
 * Stores a message with a translation built from a UI state: its translated content, or an empty
 * string when the state has no data, tagged with the device's current language code.
 */
package app.messages.chat

import app.featureflags.UiState
import app.messages.model.MessageTranslation
import app.messages.model.TranslatedMessage
import com.branelor.thrillshare.messages.provider.domain.model.Message
import java.util.Locale

suspend fun attachLanguageToMessage(repository: ChatRepository, state: UiState, message: Message) {
    val response = state.data as TranslatedMessage?
    val text = response?.content ?: ""
    val language = Locale.getDefault().language
    val translated = message.copy(translation = MessageTranslation(text, language))
    repository.saveMessage(translated)
}
