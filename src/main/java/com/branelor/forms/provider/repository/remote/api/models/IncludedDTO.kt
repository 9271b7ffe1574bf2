/*
 * Decodes one included resource as an id, a type string and its attributes; each field is null
 * when absent.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IncludedDTO(
    @SerializedName("attributes") val attributes: AttributesDTO? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null
)
