package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * Every field may be null, so name display and avatar loading must handle a missing value.
 */
@Keep
data class TeacherDTO(
    @JsonKey("id") val id: String? = null,
    @JsonKey("firstName") val firstName: String? = null,
    @JsonKey("lastName") val lastName: String? = null,
    @JsonKey("avatarUrl") val avatarUrl: String? = null,
)
