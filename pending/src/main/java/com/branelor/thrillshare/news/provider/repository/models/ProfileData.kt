package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * Both fields default to null; id is a String here, unlike the Long ids elsewhere.
 */
@Keep
data class ProfileData(
    @JsonKey("type") val type: String? = null,
    @JsonKey("id") val id: String? = null,
)
