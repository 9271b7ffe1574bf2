package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Any key may be absent, leaving its field null. Timestamps stay raw strings and are never parsed
 * here, so their format is passed through unchecked.
 */
@Keep
data class AssetDataDTO(
    @JsonKey("id")
    val id: Long? = null,
    @JsonKey("parent_organization_id")
    val parentOrganizationId: Long? = null,
    @JsonKey("secondary_organization_id")
    val secondaryOrganizationId: Long? = null,
    @JsonKey("user_id")
    val userId: Long? = null,
    @JsonKey("asset_url")
    val assetUrl: String? = null,
    @JsonKey("created_at")
    val createdAt: String? = null,
    @JsonKey("updated_at")
    val updatedAt: String? = null
)
