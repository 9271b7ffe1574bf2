/*
 * Models a metrics resource with its id, type and attributes, each left null when its JSON key is
 * missing.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetricsResponseDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("attributes") val attributes: AttributesDTO? = null,
    @SerializedName("type") val type: String? = null
)
