/*
 * Gson maps a Facebook page's name and default flag; either stays null if the JSON omits it.
 */
package com.branelor.organization.provider.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FacebookPageDTO(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("default")
    val default: Boolean? = null,
)
