/*
 * Gson model of a group with an id and a name, both nullable and null by default.
 */
package com.branelor.thrillshare.stream.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BrivoNorGroupDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
)
