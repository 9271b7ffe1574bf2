/*
 * Decodes one metric of a form: its title, description, string position, required and soft-deleted
 * flags, response counts and list of responses.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetricDTO(
    @SerializedName("description") val description: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("position") val position: String? = null,
    @SerializedName("required") val required: Boolean? = null,
    @SerializedName("responses") val responses: List<MetricResponseDTO>? = null,
    @SerializedName("softDeleted") val softDeleted: Boolean? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("titleEditedWithAnswers") val titleEditedWithAnswers: Boolean? = null,
    @SerializedName("totalNonResponses") val totalNonResponses: String? = null,
    @SerializedName("totalResponses") val totalResponses: String? = null,
    @SerializedName("typeOfElement") val typeOfElement: String? = null
)
