/*
 * Holds a parsed list of responses; null, not empty, when the key is absent.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FormResponsesDTO(
    @field:SerializedName("responses")
    val responses: List<ResponsesDTO>? = null
)
