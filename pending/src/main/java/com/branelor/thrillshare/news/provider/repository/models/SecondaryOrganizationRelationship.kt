package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * Holds one SecondaryOrganizationData under "data"; the plural class holds a list instead.
 */
@Keep
data class SecondaryOrganizationRelationship(
    @JsonKey("data") val data: SecondaryOrganizationData? = null,
)
