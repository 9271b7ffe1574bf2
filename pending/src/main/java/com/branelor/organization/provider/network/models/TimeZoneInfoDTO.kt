package com.branelor.organization.provider.network.models

import androidx.annotation.Keep

import fb.c_2

/**
 * Null when the payload omits the canonical identifier; nothing here validates the zone name.
 */
@Keep
data class TimeZoneInfoDTO(
    @c_2("canonical_identifier") val canonicalIdentifier: String? = null
)
