package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep

import json.JsonKey

/**
 * All parts default to null, so an element missing attributes or relationships still deserializes
 * and callers must null-check.
 */
@Keep
data class ElementDTO(
    @JsonKey("attributes") val attributes: AttributesDTO? = null,
    @JsonKey("id") val id: String? = null,
    @JsonKey("relationships") val relationships: RelationshipsDTO? = null,
    @JsonKey("type") val type: String? = null
)
