package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Both fields default to null, so a missing id or record_url parses without error.
 */
@Keep
data class AudioDTO(
    @JsonKey("id")
    val id: Long? = null,
    @JsonKey("record_url")
    val recordUrl: String? = null
)
