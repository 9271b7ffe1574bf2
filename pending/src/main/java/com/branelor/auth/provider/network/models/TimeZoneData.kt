package com.branelor.auth.provider.network.models

import androidx.annotation.Keep

import json.JsonKey

/**
 * Defaults let a missing field deserialize as an empty string instead of failing.
 */
@Keep
data class TimeZoneData(

    @field:JsonKey("type")
    val type: String? = "",

    @field:JsonKey("id")
    val id: String? = "",

    @field:JsonKey("attributes")
    val attributes: TimeZoneAttribute = TimeZoneAttribute()
)
