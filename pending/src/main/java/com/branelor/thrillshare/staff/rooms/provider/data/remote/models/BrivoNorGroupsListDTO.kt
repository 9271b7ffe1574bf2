package com.branelor.thrillshare.staff.rooms.provider.data.remote.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Every field defaults to null, so a payload without "groups" still parses.
 */
@Keep
data class BrivoNorGroupsListDTO(
    @JsonKey("groups") val groups: List<BrivoNorGroupDTO>? = null
)
