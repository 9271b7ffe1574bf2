/*
 * Gson target for one room entry: the name and membership type accept either camelCase or
 * snake_case keys through alternate, and any field missing from the JSON stays null.
 */
package com.branelor.thrillshare.staff.rooms.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BrivoNorResponseDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("roomName", alternate = ["room_name"]) val name: String? = null,
    @SerializedName("membershipType", alternate = ["membership_type"]) val memberShipType: String? = null,
    @SerializedName("moderators") val moderators: List<MemberDTO>? = null
)
