/*
 * Reads the JSON "section_filters" array into the property data, a nullable list of
 * SectionFiltersDTO.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SectionFiltersListDTO(
    @SerializedName("section_filters") val data: List<SectionFiltersDTO>? = null,
)
