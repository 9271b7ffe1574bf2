/*
 * Included resource with id, type and nested attributes, each null when its JSON key is absent.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Included(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("attributes")
    val attributes: IncludedAttributes? = null
)
