package app.messages.model

import androidx.annotation.Keep

/**
 * The result of translating one message: its id and the translated text.
 */
@Keep
data class TranslatedMessage(
    val messageId: String,
    val content: String
)
