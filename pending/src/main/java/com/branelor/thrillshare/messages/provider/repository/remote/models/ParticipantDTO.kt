package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep

import fb.JsonKey

/**
 * All fields default to null so a payload missing any key still parses. The key accepts either
 * "entityType" or "participantType". A guardian is itself a ParticipantDTO, so nesting can
 * recurse.
 */
@Keep
data class ParticipantDTO(
    @JsonKey("firstName") val firstName: String? = null,
    @JsonKey("lastName") val lastName: String? = null,
    @JsonKey("email") val email: String? = null,
    @JsonKey("avatarUrl") val avatarUrl: String? = null,
    @JsonKey("entityType", alternate = ["participantType"]) val participantType: String? = null,
    @JsonKey("userId") var userId: String? = null,
    @JsonKey("guardians") var guardians: List<ParticipantDTO>? = null,
    @JsonKey("wards") var wards: List<WardDTO>? = null,
    @JsonKey("lastMessageReadAt") val lastMessageReadAt: Long? = null,
    @JsonKey("translateMessages") val translateMessages: Boolean? = null,
)
