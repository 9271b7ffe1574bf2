package com.branelor.thrillshare.staff.rooms.provider.data.remote.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * memberCount is a string, not a number, so callers must convert it and handle null or non-numeric
 * values.
 */
@Keep
data class BrivoNorGroupDTO(
    @JsonKey("id") val id: String? = null,
    @JsonKey("name") val name: String? = null,
    @JsonKey("roomId") val roomId: String? = null,
    @JsonKey("member") val member: Boolean? = null,
    @JsonKey("memberCount") val memberCount: String? = null
)
