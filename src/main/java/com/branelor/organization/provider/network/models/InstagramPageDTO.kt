/*
 * Gson maps an Instagram page's name, username and default flag; any absent key leaves that field
 * null.
 */
package com.branelor.organization.provider.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InstagramPageDTO(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("default")
    val default: Boolean? = null,
)
