/*
 * Wraps the JSON submissions array; a missing key leaves null, not an empty list.
 */
package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubmissionsListDTO(
    @SerializedName("submissions") val submissions: List<SubmissionDTO>? = null
)
