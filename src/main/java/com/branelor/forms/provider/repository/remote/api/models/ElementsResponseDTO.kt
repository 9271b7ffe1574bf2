/*
 * Parses an element listing: the JSON key data fills elements, included holds related records, and
 * any absent key leaves its property null.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ElementsResponseDTO(
    @field:SerializedName("formId")
    val formId: String? = null,

    @field:SerializedName("data")
    val elements: List<ElementDTO>? = null,

    @field:SerializedName("included")
    val included: List<IncludedDTO>? = null
)
