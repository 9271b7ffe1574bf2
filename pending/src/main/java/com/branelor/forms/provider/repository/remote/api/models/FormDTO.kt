package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * formData maps the "data" key; every part is nullable so partial form payloads still deserialize.
 */
@Keep
data class FormDTO(
    @field:JsonKey("attributes")
    val attributes: AttributesDTO? = null,

    @field:JsonKey("id")
    val id: String? = null,

    @field:JsonKey("metrics")
    val metrics: MetricsDTO? = null,

    @field:JsonKey("relationships")
    val relationships: RelationshipsDTO? = null,

    @field:JsonKey("responses")
    val responses: ResponsesDTO? = null,

    @field:JsonKey("data")
    val formData: FormsDataDTO? = null
)
