package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Either list may be absent; null and empty both mean no metrics of that kind.
 */
@Keep
data class ElementMetricsDTO(
    @field:JsonKey("answerChoiceMetrics")
    val answerChoiceMetrics: List<AnswerChoiceMetricDTO>? = null,
    @field:JsonKey("answerTextMetrics")
    val answerTextMetrics: List<AnswerTextMetricDTO>? = null
)
