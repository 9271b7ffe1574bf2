package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Request body for translating one message: the message id (also in the path) and the target
 * language.
 */
@Keep
data class TranslateMessageRequestDTO(
    @SerializedName("message_id") val messageId: String,
    @SerializedName("language") val language: String,
)
