package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Lookup request for an existing thread. Several keys are written in one casing and also accepted
 * in the other, while groupIds has a single spelling.
 */
@Keep
data class FindChatThreadRequestBodyDTO(
    @JsonKey(alternate = ["classId"], value = "class_id") val classId: String,
    @JsonKey(alternate = ["clientId"], value = "client_id") val clientId: String,
    @JsonKey(alternate = ["participant_user_ids"], value = "participantUserIds") val participantIds: List<String>,
    @JsonKey("groupIds") val groupIds: List<String>,
    @JsonKey("thread_type") val threadType: String
)
