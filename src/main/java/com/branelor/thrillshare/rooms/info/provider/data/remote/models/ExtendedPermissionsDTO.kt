/*
 * Reads extended permissions through Gson: one boolean for academic term management and two string
 * lists for campuses management and message moderation, each null when missing.
 */
package com.branelor.thrillshare.rooms.info.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExtendedPermissionsDTO(
    @SerializedName("academicTermManagement") val academicTermManagement: Boolean? = null,
    @SerializedName("campusesManagement") val campusesManagement: List<String>? = null,
    @SerializedName("messageModerator") val messageModerator: List<String>? = null
)
