/*
 * Holds four optional flags for link, app and website visibility and email notifications, each
 * mapped to a JSON key of the same name.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SettingsDTO(

    @SerializedName("directLinkVisibility")
    val directLinkVisibility: Boolean? = null,

    @SerializedName("schoolMobileAppVisibility")
    val schoolMobileAppVisibility: Boolean? = null,

    @SerializedName("schoolWebsiteVisibility")
    val schoolWebsiteVisibility: Boolean? = null,

    @SerializedName("sendEmailNotifications")
    val sendEmailNotifications: Boolean? = null

)
