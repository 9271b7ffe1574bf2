/*
 * Gson fills one Twitter account's id, name and default flag; any missing key stays null.
 */
package com.branelor.organization.provider.network.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TwitterAccountDTO(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("default") val default: Boolean? = null
)
