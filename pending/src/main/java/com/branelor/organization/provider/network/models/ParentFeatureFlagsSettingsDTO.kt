package com.branelor.organization.provider.network.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * Null means no limit was sent; callers choose a fallback.
 */
@Keep
data class ParentFeatureFlagsSettingsDTO(
    @JsonKey("max_livefeed_images")
    val maxLiveFeedImages: Int? = null,
)
