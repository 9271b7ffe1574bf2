/*
 * Carries one decoded metric entry: a choice id, answer and option text, the creation time kept as
 * raw text, and integer percentage and response counts.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null.
 */
@Keep
data class MetricResponseDTO(
    @SerializedName("choiceId") val choiceId: String? = null,
    @SerializedName("answer") val answer: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("option") val option: String? = null,
    @SerializedName("selectionPercentage") val selectionPercentage: Int? = null,
    @SerializedName("totalResponses") val totalResponses: Int? = null
)
