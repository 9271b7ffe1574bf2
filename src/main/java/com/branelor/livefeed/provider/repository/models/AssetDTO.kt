/*
 * Gson fills this response envelope from JSON: data is typed, while pagination, errors and
 * warnings stay untyped.
 */
package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AssetDTO(
    @SerializedName("data")
    val data: AssetDataDTO? = null,
    @SerializedName("pagination")
    val pagination: Any? = null,
    @SerializedName("errors")
    val errors: List<Any>? = null,
    @SerializedName("warnings")
    val warnings: Any? = null
)
