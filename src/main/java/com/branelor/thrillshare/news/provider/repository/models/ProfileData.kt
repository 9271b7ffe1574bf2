/*
 * Gson model of a typed reference: a "type" string plus a string "id", both nullable.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProfileData(
    @SerializedName("type") val type: String? = null,
    @SerializedName("id") val id: String? = null,
)
