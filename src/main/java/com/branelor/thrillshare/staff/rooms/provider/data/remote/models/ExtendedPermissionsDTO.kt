/*
 * Holds permission flags and string lists that Gson parses from JSON; each field stays null when
 * its key is absent.
 */
package com.branelor.thrillshare.staff.rooms.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The keys mix camelCase and snake_case, so each name must match the payload exactly.
 */
@Keep
data class ExtendedPermissionsDTO(
    @field:SerializedName("academicTermManagement") val academicTermManagement: Boolean? = null,
    @field:SerializedName("campusesManagement") val campusesManagement: List<String>? = null,
    @field:SerializedName("is_message_moderator") val isMessageModerator: Boolean? = null,
    @field:SerializedName("messageModerator") val messageModerator: List<String>? = null
)
