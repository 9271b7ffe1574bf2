/*
 * Request body listing incentive IDs and recipient IDs, serialized by Gson as incentive_ids and
 * recipient_ids.
 */
package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GiveIncentiveRequestDTO(
    @SerializedName("incentive_ids") val incentiveIds: List<String>? = null,
    @SerializedName("recipient_ids") val recipientIds: List<String>? = null
)
