package com.branelor.thrillshare.staff.rooms.provider.data.remote.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Either list may be null rather than empty when its key is absent. Callers should treat null as
 * no attendees.
 */
@Keep
data class BrivoNorAttendeesListDTO(
    @JsonKey("moderators") val moderators: List<BrivoNorAttendeeDTO>? = null,
    @JsonKey("moderatedUsers") val moderatedUsers: List<BrivoNorAttendeeDTO>? = null
)
