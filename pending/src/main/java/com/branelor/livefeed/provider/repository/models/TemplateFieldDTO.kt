package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import fb.c_2

/**
 * All five values are nullable with null defaults; an absent JSON key leaves the property null
 * rather than failing.
 */
@Keep
data class TemplateFieldDTO(
    @c_2("id") val templateFieldId: String? = null,
    @c_2("channel") val templateFieldChannel: String? = null,
    @c_2("language") val templateFieldLanguage: String? = null,
    @c_2("name") val templateFieldName: String? = null,
    @c_2("value") val templateFieldValue: String? = null
)
