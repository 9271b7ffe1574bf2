/*
 * Describes one entry of the session's profiles list: its id, name and nested avatar, with the
 * JSON "default" key read into isDefault.
 */
package com.branelor.media.info.provider.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SessionInfoProfileDTO(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("avatar") val avatar: SessionInfoProfileAvatarDTO? = null,
    @SerializedName("default") val isDefault: Boolean? = null
)
