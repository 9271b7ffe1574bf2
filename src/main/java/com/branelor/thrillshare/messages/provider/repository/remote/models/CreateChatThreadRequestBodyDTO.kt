/*
 * Gson request body for creating a chat thread.
 */
package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson writes the participant IDs as participantUserIds but also reads participant_user_ids.
 */
@Keep
data class CreateChatThreadRequestBodyDTO (
    @SerializedName("classId") val classId: String,
    @SerializedName(alternate = ["participant_user_ids"], value = "participantUserIds") val participantIds: List<String>,
    @SerializedName("thread_type") val threadType: String,
)
