/*
 * Holds one participant as Gson reads it from JSON; guardians nest as further ParticipantDTO
 * values and wards as WardDTO entries, so one object can carry a family tree.
 */
package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The type is read from either the entityType or the participantType key, but Gson writes it back
 * under entityType.
 */
@Keep
data class ParticipantDTO(
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("avatarUrl") val avatarUrl: String? = null,
    @SerializedName("entityType", alternate = ["participantType"]) val participantType: String? = null,
    @SerializedName("userId") var userId: String? = null,
    @SerializedName("guardians") var guardians: List<ParticipantDTO>? = null,
    @SerializedName("wards") var wards: List<WardDTO>? = null,
    @SerializedName("lastMessageReadAt") val lastMessageReadAt: Long? = null,
    @SerializedName("translateMessages") val translateMessages: Boolean? = null,
)
