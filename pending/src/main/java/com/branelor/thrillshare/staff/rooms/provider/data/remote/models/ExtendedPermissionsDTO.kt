package com.branelor.thrillshare.staff.rooms.provider.data.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * The keys mix camelCase and snake_case, and each string must match the payload exactly, so don't
 * normalise them.
 */
@Keep
data class ExtendedPermissionsDTO(
    @field:c_2("academicTermManagement") val academicTermManagement: Boolean? = null,
    @field:c_2("campusesManagement") val campusesManagement: List<String>? = null,
    @field:c_2("is_message_moderator") val isMessageModerator: Boolean? = null,
    @field:c_2("messageModerator") val messageModerator: List<String>? = null
)
