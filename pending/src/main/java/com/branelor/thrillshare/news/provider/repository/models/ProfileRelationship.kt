package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * Wraps a single ProfileData under the "data" key; null when the key is absent.
 */
@Keep
data class ProfileRelationship(
    @JsonKey("data") val data: ProfileData? = null,
)
