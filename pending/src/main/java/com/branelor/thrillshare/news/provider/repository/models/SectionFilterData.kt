package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * An id and type pair; both default to null when missing.
 */
@Keep
data class SectionFilterData(
    @JsonKey("id") val id: Long? = null,
    @JsonKey("type") val type: String? = null,
)
