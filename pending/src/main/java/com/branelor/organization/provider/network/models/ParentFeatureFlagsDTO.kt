package com.branelor.organization.provider.network.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * Null means the flag was absent, which differs from an explicit false.
 */
@Keep
data class ParentFeatureFlagsDTO(
    @JsonKey("livefeed_email_enabled")
    val liveFeedEmailEnabled: Boolean? = null,
)
