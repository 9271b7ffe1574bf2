/*
 * Wraps a JSON members array for Gson; a missing key leaves members null, not empty.
 */
package com.branelor.thrillshare.staff.rooms.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GroupMembersListDTO(
    @field:SerializedName("members") val members: List<MemberDTO>? = null
)
