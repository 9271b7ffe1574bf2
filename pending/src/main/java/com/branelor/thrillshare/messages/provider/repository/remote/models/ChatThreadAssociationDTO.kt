package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep

import json.JsonKey

/**
 * id and type have no default and are required; text falls back to an empty string when absent.
 */
@Keep
data class ChatThreadAssociationDTO(
    @JsonKey(value = "id")
    val id: String,
    @JsonKey(value = "type")
    val type: String,
    @JsonKey(value = "text")
    val text: String = ""
)
