/*
 * Carries one choice reference, an id and a type, read from JSON by Gson.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ChoiceDataDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null
)
