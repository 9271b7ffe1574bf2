/*
 * Wraps a list of choice references, read from the JSON key "data", together with a links object.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ElementChoicesDTO(
    @SerializedName("data") val choices: List<ChoiceDataDTO>? = null,
    @SerializedName("links") val links: LinksDTO? = null
)
