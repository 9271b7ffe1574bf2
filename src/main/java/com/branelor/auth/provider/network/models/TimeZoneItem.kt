/*
 * Single time-zone entry read from JSON: a name, an integer utc_offset and a canonical_name flag,
 * all defaulting to null.
 */
package com.branelor.auth.provider.network.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TimeZoneItem(

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("utc_offset")
    val utcOffset: Int? = null,

    @field:SerializedName("canonical_name")
    val canonicalName: Boolean? = null
)
