/*
 * Describes one asset record read by Gson from snake_case JSON keys; a missing key leaves its
 * field null.
 */
package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AssetDataDTO(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("parent_organization_id")
    val parentOrganizationId: Long? = null,
    @SerializedName("secondary_organization_id")
    val secondaryOrganizationId: Long? = null,
    @SerializedName("user_id")
    val userId: Long? = null,
    @SerializedName("asset_url")
    val assetUrl: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null
)
