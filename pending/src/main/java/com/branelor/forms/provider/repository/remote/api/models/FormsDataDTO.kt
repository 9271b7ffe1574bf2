package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Both id and type are optional and default to null when absent.
 */
@Keep
data class FormsDataDTO(
    @field:JsonKey("id")
    val id: String? = null,

    @field:JsonKey("type")
    val type: String? = null
)
