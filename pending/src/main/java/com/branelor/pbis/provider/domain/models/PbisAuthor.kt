package com.branelor.pbis.provider.domain.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Each field reads either the camelCase or snake_case key; a missing key leaves an empty string
 * rather than null.
 */
@Keep
data class PbisAuthor(
    @JsonKey(value = "userId", alternate = ["user_id"])
    val userId: String = "",
    @JsonKey(value = "firstName", alternate = ["first_name"])
    val firstName: String = "",
    @JsonKey(value = "lastName", alternate = ["last_name"])
    val lastName: String = "",
    @JsonKey(value = "avatarUrl", alternate = ["avatar_url"])
    val avatarUrl: String = "",
)
