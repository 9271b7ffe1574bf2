package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Each field accepts both camelCase and snake_case keys, so either response shape fills it; absent
 * keys stay null.
 */
@Keep
data class AuthorDTO(
    @c_2("userId", alternate = ["user_id"])
    val userId: String? = null,
    @c_2("firstName", alternate = ["first_name"])
    val firstName: String? = null,
    @c_2("lastName", alternate = ["last_name"])
    val lastName: String? = null,
    @c_2("avatarUrl", alternate = ["avatar_url"])
    val avatarUrl: String? = null
)
