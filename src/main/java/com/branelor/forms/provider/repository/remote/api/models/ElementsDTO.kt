/*
 * Wraps the links object of a JSON payload; stays null when missing.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ElementsDTO(
    @field:SerializedName("links")
    val links: LinksDTO? = null
)
