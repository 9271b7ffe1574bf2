/*
 * Gson model for translated post text, where instructions also reads a body key and name also
 * reads a title key.
 */
package com.branelor.thrillshare.stream.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TranslatedContentDTO(
    @SerializedName(value = "instructions", alternate = ["body"]) val instructions: String? = null,
    @SerializedName(value = "name", alternate = ["title"]) val name: String? = null
)
