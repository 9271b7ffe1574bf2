/*
 * Holds one group read from JSON, linked to a room through roomId.
 */
package com.branelor.thrillshare.staff.rooms.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * memberCount is held as text, so counting with it needs parsing, and a null member flag means no
 * value was sent.
 */
@Keep
data class BrivoNorGroupDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("roomId") val roomId: String? = null,
    @SerializedName("member") val member: Boolean? = null,
    @SerializedName("memberCount") val memberCount: String? = null
)
