package com.branelor.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Paging counts of a list response. Both counts are held as strings, so callers parse them.
 */
@Keep
data class RoomsMetaResponse(
    @SerializedName("totalItems") val totalItems: String? = null,
    @SerializedName("totalPages") val totalPages: String? = null
)
