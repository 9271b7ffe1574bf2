package com.branelor.badges.remote.models

import androidx.annotation.Keep

import json.JsonKey

/**
 * All counts are non-nullable with no defaults, so each key must be present.
 */
@Keep
data class BadgeDTO(

    @field:JsonKey("classwork")
    val classwork: Int,

    @field:JsonKey("stream")
    val stream: Int,

    @field:JsonKey("messages")
    val messages: Int,
)
