package com.branelor.thrillshare.staff.rooms.provider.data.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * A missing members key leaves the list null rather than empty.
 */
@Keep
data class GroupMembersListDTO(
    @field:c_2("members") val members: List<MemberDTO>? = null
)
