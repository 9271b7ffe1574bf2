package com.branelor.auth.provider.network.models

import androidx.annotation.Keep

import json.JsonKey

/**
 * Each role defaults to false, so a missing key reads as not granted.
 */
@Keep
data class FlaggedMessagesRolesDTO(
    @JsonKey("staff") val staff: Boolean? = false,
    @JsonKey("student") val student: Boolean? = false,
    @JsonKey("guardian") val guardian: Boolean? = false
)
