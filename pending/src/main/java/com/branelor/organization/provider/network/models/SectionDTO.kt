package com.branelor.organization.provider.network.models

import androidx.annotation.Keep
import fb.c_2

/**
 * A section with no "features" or "section_filters" key ends up with null here, not an empty list.
 */
@Keep
data class SectionDTO(

    @field:c_2("id")
    val id: Long? = null,

    @field:c_2("name")
    val name: String? = null,

    @field:c_2("features")
    val features: List<String>? = null,

    @field:c_2("section_filters")
    val filters: List<FilterDTO>? = null
)
