package com.branelor.auth.provider.network.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * Every field is nullable with null default, so absent response keys never fail construction.
 */
@Keep
data class NotificationPreferenceResponseDTO(
    @JsonKey("service")
    val service: String? = null,
    @JsonKey("channel")
    val channel: String? = null,
    @JsonKey("enabled")
    val enabled: Boolean? = null,
)
