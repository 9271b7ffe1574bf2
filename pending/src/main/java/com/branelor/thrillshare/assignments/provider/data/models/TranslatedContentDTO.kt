package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * Reads "instructions" or "body" into instructions and "name" or "title" into name; both stay null
 * when absent.
 */
@Keep
data class TranslatedContentDTO(
    @JsonKey(alternate = ["body"], value = "instructions") val instructions: String? = null,
    @JsonKey(alternate = ["title"], value = "name") val name: String? = null,
)
