package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * An included resource, matched by its id and type, holding nullable attributes.
 */
@Keep
data class Included(
    @JsonKey("id")
    val id: String? = null,

    @JsonKey("type")
    val type: String? = null,

    @JsonKey("attributes")
    val attributes: IncludedAttributes? = null
)
