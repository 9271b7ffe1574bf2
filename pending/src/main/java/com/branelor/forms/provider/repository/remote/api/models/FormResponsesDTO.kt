package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * A missing "responses" key yields null rather than an empty list.
 */
@Keep
data class FormResponsesDTO(
    @field:JsonKey("responses")
    val responses: List<ResponsesDTO>? = null
)
