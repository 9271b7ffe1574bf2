/*
 * Models one form element as Gson reads it: an id and a type, plus attributes and relationships
 * objects parsed into their own types.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ElementDTO(
    @SerializedName("attributes") val attributes: AttributesDTO? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("relationships") val relationships: RelationshipsDTO? = null,
    @SerializedName("type") val type: String? = null
)
