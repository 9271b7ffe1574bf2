/*
 * Carries one attendee's identity, name, contact and avatar fields as Gson reads them from JSON.
 */
package com.branelor.thrillshare.staff.rooms.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep preserves this class through code shrinking, and a key missing from the JSON leaves its
 * property null.
 */
@Keep
data class BrivoNorAttendeeDTO(
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("avatarUrl") val avatarUrl: String? = null,
    @SerializedName("entityType") val entityType: String? = null
)
