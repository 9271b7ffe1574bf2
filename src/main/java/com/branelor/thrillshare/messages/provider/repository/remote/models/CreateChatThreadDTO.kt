/*
 * Gson-mapped message payload for a chat thread: thread ID, attachment IDs, text, association,
 * delivery ID and message type, serialized under snake_case keys.
 */
package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * When callers omit updateLastMessageReadAt, Kotlin fills in a fixed constant string.
 */
@Keep
data class CreateChatThreadDTO (
    @SerializedName("chat_thread_id") val chatThreadId: String,
    @SerializedName("attachment_ids") val attachmentsIds: List<String>,
    @SerializedName("content") val content: String,
    @SerializedName("association") val chatThreadAssociationDTO: ChatThreadAssociationDTO,
    @SerializedName("delivery_id") val deliveryId: String,
    @SerializedName("message_type") val messageType: String,
    @SerializedName("updateLastMessageReadAt") val updateLastMessageReadAt: String = "UPDATE_LAST_MESSAGE_READ_AT"
)
