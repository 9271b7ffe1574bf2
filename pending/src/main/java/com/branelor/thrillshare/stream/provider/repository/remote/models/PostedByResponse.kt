package com.branelor.thrillshare.stream.provider.repository.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Keys mix snake_case (staff_id, avatar_url) and camelCase (firstName, lastName).
 */
@Keep
data class PostedByResponse(
    @c_2("staff_id") val id: String? = null,
    @c_2("avatar_url") val avatar: String? = null,
    @c_2("firstName") val firstName: String? = null,
    @c_2("lastName") val lastName: String? = null,
)
