package com.branelor.media.info.provider.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * data defaults to null when the payload omits it.
 */
@Keep
data class SessionInfoDTO(
    @JsonKey("data") val data: SessionInfoDataDTO? = null,
)
