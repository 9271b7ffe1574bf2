/*
 * One template field parsed by Gson; its channel, language, name and value all arrive as strings.
 */
package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A missing JSON key leaves the matching property null instead of failing the parse.
 */
@Keep
data class TemplateFieldDTO(
    @SerializedName("id") val templateFieldId: String? = null,
    @SerializedName("channel") val templateFieldChannel: String? = null,
    @SerializedName("language") val templateFieldLanguage: String? = null,
    @SerializedName("name") val templateFieldName: String? = null,
    @SerializedName("value") val templateFieldValue: String? = null
)
