/*
 * Wraps a staff list parsed by Gson.
 */
package com.branelor.thrillshare.rooms.info.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON key staff fills teacherList; if the key is absent, the list stays null.
 */
@Keep
data class TeachersListDTO(
    @SerializedName("staff") val teacherList: List<TeachersResponseDTO>? = null,
)
