/*
 * Typed reference to a secondary organization; unlike ProfileData, its id is read as a Long.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SecondaryOrganizationData(
    @SerializedName("type") val type: String? = null,
    @SerializedName("id") val id: Long? = null,
)
