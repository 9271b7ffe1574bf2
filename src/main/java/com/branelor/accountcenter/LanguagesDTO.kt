package com.branelor.accountcenter

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Root of the bundled languages.json: the list of languages the user can pick.
 */
@Keep
data class LanguagesDTO(
    @SerializedName("languages")
    val languages: List<LanguageDTO>? = null,
)
