package com.branelor.organization.provider.network.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Every field is nullable with a null default, so a response that leaves out either limit still
 * parses, and callers must handle null rather than zero.
 */
@Keep
data class SMSSettingsDTO(

    @field:c_2("sms_char_limit")
    val smsCharacterLimit: Int? = null,

    @field:c_2("sms_unicode_char_limit")
    val smsUnicodeCharacterLimit: Int? = null
)
