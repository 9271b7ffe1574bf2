/*
 * Gson model of one item linked to a chat thread, identified by an id and a type string, with
 * optional text.
 */
package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ChatThreadAssociationDTO(
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "type")
    val type: String,
    @SerializedName(value = "text")
    val text: String = ""
)
