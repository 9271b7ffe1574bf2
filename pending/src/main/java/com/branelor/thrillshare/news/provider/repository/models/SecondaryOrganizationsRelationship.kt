package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * A null data means the key was absent, which is distinct from an empty list.
 */
@Keep
data class SecondaryOrganizationsRelationship(
    @JsonKey("data") val data: List<SecondaryOrganizationData>? = null,
)
