/*
 * One time-zone resource with type and id strings that default to empty, and attributes that
 * default to TimeZoneAttribute().
 */
package com.branelor.auth.provider.network.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TimeZoneData(

    @field:SerializedName("type")
    val type: String? = "",

    @field:SerializedName("id")
    val id: String? = "",

    @field:SerializedName("attributes")
    val attributes: TimeZoneAttribute = TimeZoneAttribute()
)
