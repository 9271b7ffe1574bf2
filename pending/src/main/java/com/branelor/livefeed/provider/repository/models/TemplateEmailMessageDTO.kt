package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Only the "en" entry is mapped; any other keys in this object are not read.
 */
@Keep
data class TemplateEmailMessageDTO(
    @c_2("en") val emailContent: TemplateEmailContentDTO? = null
)
