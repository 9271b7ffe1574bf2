package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * Keys map one-to-one to fields; either may be null.
 */
@Keep
data class SectionFiltersDTO(
    @JsonKey("id") val id: Long? = null,
    @JsonKey("name") val name: String? = null,
)
