/*
 * Gson-parsed email subject and body; either stays null when its JSON key is absent.
 */
package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TemplateEmailContentDTO(
    @SerializedName("email_subject") val emailSubject: String? = null,
    @SerializedName("email_body") val emailBody: String? = null,
)
