/*
 * Section filter read by Gson from the JSON keys "id" (a Long) and "name", both nullable.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SectionFiltersDTO(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
)
