package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Request body for opening a thread. Participant ids serialize as participantUserIds and also read
 * from participant_user_ids.
 */
@Keep
data class CreateChatThreadRequestBodyDTO (
    @JsonKey("classId") val classId: String,
    @JsonKey(alternate = ["participant_user_ids"], value = "participantUserIds") val participantIds: List<String>,
    @JsonKey("thread_type") val threadType: String,
)
