package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Every field is nullable and defaults to null, so a setting missing from the payload stays null
 * rather than becoming false.
 */
@Keep
data class SettingsDTO(

    @c_2("directLinkVisibility")
    val directLinkVisibility: Boolean? = null,

    @c_2("schoolMobileAppVisibility")
    val schoolMobileAppVisibility: Boolean? = null,

    @c_2("schoolWebsiteVisibility")
    val schoolWebsiteVisibility: Boolean? = null,

    @c_2("sendEmailNotifications")
    val sendEmailNotifications: Boolean? = null

)
