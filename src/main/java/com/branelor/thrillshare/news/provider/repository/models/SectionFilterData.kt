/*
 * Typed reference to a section filter, pairing a Long "id" with a "type" string, both nullable.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SectionFilterData(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("type") val type: String? = null,
)
