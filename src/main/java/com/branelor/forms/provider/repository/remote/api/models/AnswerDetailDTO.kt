/*
 * Holds one answer's text and creation time as Gson parses them.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each field stays null when its JSON key is absent.
 */
@Keep
data class AnswerDetailDTO(
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("text")
    val text: String? = null
)
