/*
 * Holds one SecondaryOrganizationData under "data"; SecondaryOrganizationsRelationship holds a
 * list instead.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SecondaryOrganizationRelationship(
    @SerializedName("data") val data: SecondaryOrganizationData? = null,
)
