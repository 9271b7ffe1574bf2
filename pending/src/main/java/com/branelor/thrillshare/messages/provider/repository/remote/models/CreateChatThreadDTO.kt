package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Request model for posting a message into a chat thread. Only updateLastMessageReadAt has a
 * default, so every other field must be supplied by the caller.
 */
@Keep
data class CreateChatThreadDTO (
    @JsonKey("chat_thread_id") val chatThreadId: String,
    @JsonKey("attachment_ids") val attachmentsIds: List<String>,
    @JsonKey("content") val content: String,
    @JsonKey("association") val chatThreadAssociationDTO: ChatThreadAssociationDTO,
    @JsonKey("delivery_id") val deliveryId: String,
    @JsonKey("message_type") val messageType: String,
    @JsonKey("updateLastMessageReadAt") val updateLastMessageReadAt: String = "UPDATE_LAST_MESSAGE_READ_AT"
)
