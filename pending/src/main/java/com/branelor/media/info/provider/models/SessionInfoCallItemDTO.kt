package com.branelor.media.info.provider.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Both fields are nullable and default to null when the key is missing.
 */
@Keep
data class SessionInfoCallItemDTO(
    @JsonKey("id") val id: Long? = null,
    @JsonKey("name") val name: String? = null,
)
