/*
 * Carries paging totals; both counts arrive as strings, so callers must parse them before doing
 * arithmetic.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PageInfoDTO(
    @SerializedName("totalItems") val totalItems: String? = null,
    @SerializedName("totalPages") val totalPages: String? = null
)
