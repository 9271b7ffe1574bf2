package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Every field defaults to null, so a missing key leaves it null. Callers must handle null
 * percentages and counts.
 */
@Keep
data class MetricResponseDTO(
    @c_2("choiceId") val choiceId: String? = null,
    @c_2("answer") val answer: String? = null,
    @c_2("createdAt") val createdAt: String? = null,
    @c_2("option") val option: String? = null,
    @c_2("selectionPercentage") val selectionPercentage: Int? = null,
    @c_2("totalResponses") val totalResponses: Int? = null
)
