package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Holds only links; a missing links object leaves it null.
 */
@Keep
data class ElementsDTO(
    @field:JsonKey("links")
    val links: LinksDTO? = null
)
