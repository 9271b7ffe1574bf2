/*
 * Models one custom section, which SchoolDTO holds in its sections list.
 */
package com.branelor.organization.provider.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Features come as plain strings and filters as FilterDTO objects under section_filters. Both
 * default to null.
 */
@Keep
data class SectionDTO(

    @field:SerializedName("id")
    val id: Long? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("features")
    val features: List<String>? = null,

    @field:SerializedName("section_filters")
    val filters: List<FilterDTO>? = null
)
