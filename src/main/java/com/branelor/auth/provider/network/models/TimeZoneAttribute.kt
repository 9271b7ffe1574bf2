/*
 * Maps the hyphenated time-zone JSON key to timeZone, which defaults to an empty string.
 */
package com.branelor.auth.provider.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TimeZoneAttribute(
    @SerializedName("time-zone")
    val timeZone: String = "",
)
