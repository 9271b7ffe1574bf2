package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * The Kotlin property is named data while the JSON key is "section_filters".
 */
@Keep
data class SectionFiltersListDTO(
    @JsonKey("section_filters") val data: List<SectionFiltersDTO>? = null,
)
