/*
 * Gathers a form's attributes, metrics, relationships and responses from one JSON object; absent
 * keys stay null.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * formData is read from the JSON key data; the annotation, not the property name, sets the key.
 */
@Keep
data class FormDTO(
    @field:SerializedName("attributes")
    val attributes: AttributesDTO? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("metrics")
    val metrics: MetricsDTO? = null,

    @field:SerializedName("relationships")
    val relationships: RelationshipsDTO? = null,

    @field:SerializedName("responses")
    val responses: ResponsesDTO? = null,

    @field:SerializedName("data")
    val formData: FormsDataDTO? = null
)
