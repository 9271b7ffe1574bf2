/*
 * Describes one answer element and its metrics as Gson reads them from JSON, with @SerializedName
 * binding each property to its key. All properties are nullable and default to null, so a missing
 * key leaves null.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Numeric-looking values such as position, totalResponses and totalNonResponses arrive as strings,
 * so users must parse them and handle null or non-numeric text.
 */
@Keep
data class AnswerChoiceMetricDTO(
    @SerializedName("elementId")
    val elementId: String? = null,
    @SerializedName("elementMetrics")
    val elementMetrics: List<ElementMetricDTO>? = null,
    @SerializedName("elementType")
    val elementType: String? = null,
    @SerializedName("position")
    val position: String? = null,
    @SerializedName("required")
    val required: Boolean? = null,
    @SerializedName("softDeleted")
    val softDeleted: Boolean? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("titleEditedWithAnswers")
    val titleEditedWithAnswers: Boolean? = null,
    @SerializedName("totalNonResponses")
    val totalNonResponses: String? = null,
    @SerializedName("totalResponses")
    val totalResponses: String? = null
)
