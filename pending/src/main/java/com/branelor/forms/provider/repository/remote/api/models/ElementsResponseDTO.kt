package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * The element list is read from the "data" key, not "elements"; included entries arrive beside it.
 */
@Keep
data class ElementsResponseDTO(
    @field:JsonKey("formId")
    val formId: String? = null,

    @field:JsonKey("data")
    val elements: List<ElementDTO>? = null,

    @field:JsonKey("included")
    val included: List<IncludedDTO>? = null
)
