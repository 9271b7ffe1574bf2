package com.branelor.auth.provider.network.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * The wire key is hyphenated "time-zone", unlike the underscore keys elsewhere.
 */
@Keep
data class TimeZoneAttribute(
    @JsonKey("time-zone")
    val timeZone: String = "",
)
