package com.branelor.accountcenter

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One entry of the bundled languages.json: display name and language code.
 */
@Keep
data class LanguageDTO(
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("code")
    val code: String? = null,
)
