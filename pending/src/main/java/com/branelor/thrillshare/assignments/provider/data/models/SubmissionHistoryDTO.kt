package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * All fields are nullable with defaults, so an entry with missing keys still parses rather than
 * failing the whole history.
 */
@Keep
data class SubmissionHistoryDTO(
    @JsonKey("id") val id: String? = null,
    @JsonKey("historyType") val historyType: String? = null,
    @JsonKey("message") val message: MessageSubmissionHistoryDTO? = null,
    @JsonKey("createdAt") val createdAt: String? = null,
)
