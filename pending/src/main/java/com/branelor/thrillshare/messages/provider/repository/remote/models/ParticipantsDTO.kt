package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep

import fb.JsonKey

/**
 * Either list is null, not empty, when the key is absent.
 */
@Keep
data class ParticipantsDTO(
    @JsonKey("students") val students: List<ParticipantDTO>? = null,
    @JsonKey("teachers") val teachers: List<ParticipantDTO>? = null,
)
