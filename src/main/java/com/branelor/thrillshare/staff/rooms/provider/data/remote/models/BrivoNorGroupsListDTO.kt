/*
 * Gson-decoded wrapper for a "groups" array; a missing key leaves groups null.
 */
package com.branelor.thrillshare.staff.rooms.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BrivoNorGroupsListDTO(
    @SerializedName("groups") val groups: List<BrivoNorGroupDTO>? = null
)
