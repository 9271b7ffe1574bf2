package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Response of the translate call. Both fields are nullable; translateMessageFlow turns a missing
 * one into an empty string.
 */
@Keep
data class TranslateMessageResponseDTO(
    @SerializedName("message_id") val messageId: String? = null,
    @SerializedName("content") val content: String? = null,
)
