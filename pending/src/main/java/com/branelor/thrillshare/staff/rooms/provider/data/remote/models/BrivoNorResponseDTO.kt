package com.branelor.thrillshare.staff.rooms.provider.data.remote.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Name and membership type accept both camelCase and snake_case keys, and every field is nullable
 * for partial payloads.
 */
@Keep
data class BrivoNorResponseDTO(
    @JsonKey("id") val id: String? = null,
    @JsonKey("roomName", alternate = ["room_name"]) val name: String? = null,
    @JsonKey("membershipType", alternate = ["membership_type"]) val memberShipType: String? = null,
    @JsonKey("moderators") val moderators: List<MemberDTO>? = null
)
