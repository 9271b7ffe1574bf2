/*
 * Models one response resource with its id, attributes and meta block, each null when its key is
 * missing.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponsesDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("attributes") val attributes: AttributesDTO? = null,
    @SerializedName("meta") val meta: MetaDTO? = null
)
