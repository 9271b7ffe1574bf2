/*
 * Splits attendees into moderators and moderated users, and either list is null rather than empty
 * when its JSON key is absent.
 */
package com.branelor.thrillshare.staff.rooms.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BrivoNorAttendeesListDTO(
    @SerializedName("moderators") val moderators: List<BrivoNorAttendeeDTO>? = null,
    @SerializedName("moderatedUsers") val moderatedUsers: List<BrivoNorAttendeeDTO>? = null
)
