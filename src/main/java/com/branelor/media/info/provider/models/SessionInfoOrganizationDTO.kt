/*
 * Holds one organization's id, name and nested settings, each left null when its JSON key is
 * absent.
 */
package com.branelor.media.info.provider.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SessionInfoOrganizationDTO(

    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("settings") val settings: SessionInfoOrganizationSettingsDTO? = null
)
