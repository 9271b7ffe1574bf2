package com.branelor.auth.provider.network.models

import androidx.annotation.Keep

import json.JsonKey

/**
 * Keeps the class from R8 shrinking, so fields mapped by JsonKey survive.
 */
@Keep
data class TimeZoneBody(

    @field:JsonKey("data")
    val data: TimeZoneData = TimeZoneData()
)
