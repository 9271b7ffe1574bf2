/*
 * Holds one TemplateFieldsDTO under the JSON key data for Gson; it defaults to null when no value
 * is passed.
 */
package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DetailedTemplateDTO(
    @field:SerializedName("data")
    val data: TemplateFieldsDTO? = null
)
