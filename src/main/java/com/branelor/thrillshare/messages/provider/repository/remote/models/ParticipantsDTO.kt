/*
 * Splits participants into students and teachers lists; a missing list stays null rather than
 * empty.
 */
package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ParticipantsDTO(
    @SerializedName("students") val students: List<ParticipantDTO>? = null,
    @SerializedName("teachers") val teachers: List<ParticipantDTO>? = null,
)
