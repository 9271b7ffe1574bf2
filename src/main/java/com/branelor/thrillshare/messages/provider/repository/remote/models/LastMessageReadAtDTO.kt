/*
 * Gson model that links a chat thread and a user to the time that user last read it; every field
 * is nullable.
 */
package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LastMessageReadAtDTO(
    @SerializedName("chatThreadId") val threadId: String? = null,
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("lastMessageReadAt") val lastMessageReadAt:Long? = null
)
