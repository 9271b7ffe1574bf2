package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep

import fb.JsonKey

/**
 * Every field is non-null with no default, so each value must be present, under its snake_case key
 * or its camelCase alternate.
 */
@Keep
data class ReporterDTO(
    @JsonKey("first_name", alternate = ["firstName"]) val firstName: String,
    @JsonKey("friendly_id", alternate = ["friendlyId"]) val friendlyId: String,
    @JsonKey("id") val id: String,
    @JsonKey("last_name", alternate = ["lastName"]) val lastName: String,
    @JsonKey("user_id", alternate = ["userId"]) val userId: String
)
