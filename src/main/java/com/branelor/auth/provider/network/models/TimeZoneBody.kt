/*
 * JSON wrapper whose "data" key holds one TimeZoneData, defaulting to an empty instance.
 */
package com.branelor.auth.provider.network.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TimeZoneBody(

    @field:SerializedName("data")
    val data: TimeZoneData = TimeZoneData()
)
