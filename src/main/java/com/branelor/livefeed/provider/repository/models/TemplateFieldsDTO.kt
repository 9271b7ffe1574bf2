/*
 * Gson model of a template version: its ids and name, plus nested lists of TemplateFieldDTO and
 * TemplateImageDTO entries.
 */
package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Both lists stay null, not empty, when their keys are missing.
 */
@Keep
data class TemplateFieldsDTO(
    @SerializedName("id") val templateId: String? = null,
    @SerializedName("template_version_id") val templateVersionId: String? = null,
    @SerializedName("name") val templateName: String? = null,
    @SerializedName("template_fields") val templateFields: List<TemplateFieldDTO>? = null,
    @SerializedName("images") val images: List<TemplateImageDTO>? = null,
)
