/*
 * Gson model for a template; the JSON key name maps to templateName.
 */
package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * id defaults to an empty string, not null, when the object is built without it; the other fields
 * default to null.
 */
@Keep
data class TemplateDTO(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("template_version_id")
    val templateVersionId: String? = null,
    @SerializedName("name")
    val templateName: String? = null,
    @SerializedName("last_used")
    val lastUsed: String? = null
)
