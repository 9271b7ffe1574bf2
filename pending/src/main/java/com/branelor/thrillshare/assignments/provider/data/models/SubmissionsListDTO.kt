package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * Null when the "submissions" key is missing; callers must handle both null and empty.
 */
@Keep
data class SubmissionsListDTO(
    @JsonKey("submissions") val submissions: List<SubmissionDTO>? = null
)
