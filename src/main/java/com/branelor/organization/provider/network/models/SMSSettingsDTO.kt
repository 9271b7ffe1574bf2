/*
 * Holds two optional SMS character limits that Gson reads from JSON.
 */
package com.branelor.organization.provider.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Either limit stays null, not zero, when its key is absent.
 */
@Keep
data class SMSSettingsDTO(

    @field:SerializedName("sms_char_limit")
    val smsCharacterLimit: Int? = null,

    @field:SerializedName("sms_unicode_char_limit")
    val smsUnicodeCharacterLimit: Int? = null
)
