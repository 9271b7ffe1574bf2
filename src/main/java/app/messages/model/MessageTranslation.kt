package app.messages.model

import androidx.annotation.Keep

/**
 * A message's translated text and the language it was translated into; both empty when the
 * message has no translation.
 */
@Keep
data class MessageTranslation(
    val content: String,
    val language: String
)
