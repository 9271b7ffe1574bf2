package com.branelor.media.info.provider.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Avatar is an object wrapping only its url, which may be absent.
 */
@Keep
data class SessionInfoProfileAvatarDTO(
    @JsonKey("url") val url: String? = null

)
