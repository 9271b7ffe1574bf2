/*
 * Decodes completed, pending and total counts, which are kept as strings, so callers must parse
 * them before doing any arithmetic.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetaDTO(
    @SerializedName("completed") val completed: String? = null,
    @SerializedName("pending") val pending: String? = null,
    @SerializedName("total") val total: String? = null
)
