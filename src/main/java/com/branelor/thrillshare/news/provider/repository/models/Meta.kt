/*
 * Metadata whose Int? approval count keeps an absent value distinct from zero.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Meta(
    @SerializedName("awaiting_approval")
    val awaitingApproval: Int? = null
)
