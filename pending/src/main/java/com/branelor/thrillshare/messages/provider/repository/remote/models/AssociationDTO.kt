package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * All fields are nullable with null defaults, so absent JSON keys decode without failing.
 */
@Keep
data class AssociationDTO(
    @JsonKey("id")
    val id: String? = null,
    @JsonKey("text")
    val text: String? = null,
    @JsonKey("type")
    val type: String? = null
)
