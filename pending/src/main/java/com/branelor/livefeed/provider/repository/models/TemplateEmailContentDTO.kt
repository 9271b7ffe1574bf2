package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Every field defaults to null, so a payload missing subject or body still builds; callers must
 * handle null.
 */
@Keep
data class TemplateEmailContentDTO(
    @c_2("email_subject") val emailSubject: String? = null,
    @c_2("email_body") val emailBody: String? = null,
)
