package com.branelor.media.info.provider.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * The JSON key "default" maps to isDefault; null means the flag was not sent, not false.
 */
@Keep
data class SessionInfoProfileDTO(
    @JsonKey("id") val id: Long? = null,
    @JsonKey("name") val name: String? = null,
    @JsonKey("avatar") val avatar: SessionInfoProfileAvatarDTO? = null,
    @JsonKey("default") val isDefault: Boolean? = null
)
