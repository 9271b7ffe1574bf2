/*
 * List of SectionFilterData references under "data"; it stays null rather than empty when missing.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SectionFiltersRelationship(
    @SerializedName("data") val data: List<SectionFilterData>? = null,
)
