package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * Type and numeric id pair; both stay null when missing from the payload.
 */
@Keep
data class SecondaryOrganizationData(
    @JsonKey("type") val type: String? = null,
    @JsonKey("id") val id: Long? = null,
)
