package com.branelor.organization.provider.network.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * An absent "id" or "name" in the payload is left null rather than failing.
 */
@Keep
data class FilterDTO(
    @JsonKey("id")
    val id: Long? = null,
    @JsonKey("name")
    val name: String? = null,
)
