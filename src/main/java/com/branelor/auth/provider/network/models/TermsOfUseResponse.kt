/*
 * Maps the JSON html key to one non-nullable string property.
 */
package com.branelor.auth.provider.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TermsOfUseResponse(
    @SerializedName("html")
    val html: String,
)
