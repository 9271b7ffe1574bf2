package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep

import json.JsonKey

/**
 * Both fields are nullable with null defaults, so an entry lacking id or type still parses.
 */
@Keep
data class ChoiceDataDTO(
    @JsonKey("id") val id: String? = null,
    @JsonKey("type") val type: String? = null
)
