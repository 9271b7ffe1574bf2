/*
 * Groups choice and text metric lists from one JSON object; either list is null, not empty, when
 * its key is absent.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ElementMetricsDTO(
    @field:SerializedName("answerChoiceMetrics")
    val answerChoiceMetrics: List<AnswerChoiceMetricDTO>? = null,
    @field:SerializedName("answerTextMetrics")
    val answerTextMetrics: List<AnswerTextMetricDTO>? = null
)
