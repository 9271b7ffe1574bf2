/*
 * Gson maps one notification group, with org_id read into orgId; missing keys leave fields null.
 */
package com.branelor.organization.provider.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationGroupDTO(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("org_id")
    val orgId: Long? = null
)
