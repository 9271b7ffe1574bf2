/*
 * Request body that sends a list of stream ids along with a single class id.
 */
package com.branelor.thrillshare.stream.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StreamIdsRequestBody(
    @SerializedName("streamIds") val streamIds: List<String>,
    @SerializedName("classId") val classId: String
)
