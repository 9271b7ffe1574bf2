package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Both lists may be null when their keys are absent, distinct from empty; check before iterating.
 */
@Keep
data class TemplateFieldsDTO(
    @c_2("id") val templateId: String? = null,
    @c_2("template_version_id") val templateVersionId: String? = null,
    @c_2("name") val templateName: String? = null,
    @c_2("template_fields") val templateFields: List<TemplateFieldDTO>? = null,
    @c_2("images") val images: List<TemplateImageDTO>? = null,
)
