/*
 * Holds a list of SecondaryOrganizationData under "data". It defaults to null, not an empty list,
 * when the key is missing.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SecondaryOrganizationsRelationship(
    @SerializedName("data") val data: List<SecondaryOrganizationData>? = null,
)
