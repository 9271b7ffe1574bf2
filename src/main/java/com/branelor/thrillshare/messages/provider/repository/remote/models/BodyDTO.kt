/*
 * Gson-mapped message body whose payload stays an unparsed JsonElement, so any JSON shape is
 * accepted.
 */
package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

@Keep
data class BodyDTO(
    @SerializedName("payload")
    val payload: JsonElement? = null,
    @SerializedName("type")
    val type: String? = null
)
