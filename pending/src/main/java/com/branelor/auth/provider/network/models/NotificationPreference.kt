package com.branelor.auth.provider.network.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * Defaults allow NotificationPreference() with empty strings and enabled false.
 */
@Keep
data class NotificationPreference(
    @JsonKey("service")
    val service: String? = "",
    @JsonKey("channel")
    val channel: String? = "",
    @JsonKey("enabled")
    val enabled: Boolean = false,
)
