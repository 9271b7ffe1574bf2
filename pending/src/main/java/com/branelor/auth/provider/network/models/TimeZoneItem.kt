package com.branelor.auth.provider.network.models

import androidx.annotation.Keep

import json.JsonKey

/**
 * All fields default to null, so absent JSON keys leave them null.
 */
@Keep
data class TimeZoneItem(

    @field:JsonKey("name")
    val name: String? = null,

    @field:JsonKey("utc_offset")
    val utcOffset: Int? = null,

    @field:JsonKey("canonical_name")
    val canonicalName: Boolean? = null
)
