/*
 * Groups the history entries of one submission under that submission's id for Gson decoding.
 */
package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A missing list stays null rather than empty.
 */
@Keep
data class SubmissionHistoriesDTO(
    @SerializedName("submissionId") val submissionId: String? = null,
    @SerializedName("submissionHistories") val submissionHistories: List<SubmissionHistoryDTO>? = null
)
