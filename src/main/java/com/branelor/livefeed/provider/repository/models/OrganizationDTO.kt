/*
 * Gson model for an organization; secondary_organization_id maps to secondaryOrgId, and each field
 * stays null when absent.
 */
package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrganizationDTO(
    @SerializedName("secondary_organization_id")
    val secondaryOrgId: Long? = null,
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("name")
    val name: String? = null
)
