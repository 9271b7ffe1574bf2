package com.branelor.thrillshare.staff.rooms.provider.data.remote.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * All fields default to null, so a partial attendee record parses. Callers must handle a missing
 * userId or name.
 */
@Keep
data class BrivoNorAttendeeDTO(
    @JsonKey("userId") val userId: String? = null,
    @JsonKey("firstName") val firstName: String? = null,
    @JsonKey("lastName") val lastName: String? = null,
    @JsonKey("email") val email: String? = null,
    @JsonKey("avatarUrl") val avatarUrl: String? = null,
    @JsonKey("entityType") val entityType: String? = null
)
