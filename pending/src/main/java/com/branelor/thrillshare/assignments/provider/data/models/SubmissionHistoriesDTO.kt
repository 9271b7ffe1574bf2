package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * A null list means the key was absent and differs from an empty history list.
 */
@Keep
data class SubmissionHistoriesDTO(
    @JsonKey("submissionId") val submissionId: String? = null,
    @JsonKey("submissionHistories") val submissionHistories: List<SubmissionHistoryDTO>? = null
)
