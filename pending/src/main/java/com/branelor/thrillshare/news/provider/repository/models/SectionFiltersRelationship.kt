package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * A null data means the key was absent; an empty list means no filters.
 */
@Keep
data class SectionFiltersRelationship(
    @JsonKey("data") val data: List<SectionFilterData>? = null,
)
