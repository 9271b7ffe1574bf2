/*
 * One entry in a submission's history as read by Gson; its message is a nested object and
 * createdAt stays an unparsed string.
 */
package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubmissionHistoryDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("historyType") val historyType: String? = null,
    @SerializedName("message") val message: MessageSubmissionHistoryDTO? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
)
