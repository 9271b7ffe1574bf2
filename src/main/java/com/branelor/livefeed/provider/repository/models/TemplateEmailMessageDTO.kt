/*
 * Reads email content only from the JSON key en; Gson ignores any other keys.
 */
package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TemplateEmailMessageDTO(
    @SerializedName("en") val emailContent: TemplateEmailContentDTO? = null
)
