/*
 * Wraps the links object of a metrics payload; it stays null when the key is absent.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetricsDTO(
    @SerializedName("links") val links: LinksDTO? = null
)
