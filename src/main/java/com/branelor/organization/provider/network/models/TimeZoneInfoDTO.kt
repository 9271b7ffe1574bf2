/*
 * Holds the time zone identifier Gson reads from the "canonical_identifier" key, or null when
 * absent.
 */
package com.branelor.organization.provider.network.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TimeZoneInfoDTO(
    @SerializedName("canonical_identifier") val canonicalIdentifier: String? = null
)
