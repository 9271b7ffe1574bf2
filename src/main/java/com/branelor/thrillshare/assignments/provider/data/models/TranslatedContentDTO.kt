/*
 * Holds translated text read by Gson: instructions comes from the "instructions" or "body" key,
 * and name comes from "name" or "title".
 */
package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TranslatedContentDTO(
    @SerializedName(alternate = ["body"], value = "instructions") val instructions: String? = null,
    @SerializedName(alternate = ["title"], value = "name") val name: String? = null,
)
