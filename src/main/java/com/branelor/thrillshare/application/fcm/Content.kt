/*
 * Holds the four nullable ids that Gson reads from the class_id, resource_id, parent_type and
 * stream_id JSON keys.
 */
package com.branelor.thrillshare.application.fcm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Content(
    @SerializedName("class_id") val roomId: String?,
    @SerializedName("resource_id") val threadId: String?,
    @SerializedName("parent_type") val parentType: String?,
    @SerializedName("stream_id") val streamId: String?
) {
    /**
     * A null parentType counts as empty, so it gives false.
     */
    val isPrivoNia: Boolean
        get() = parentType.orEmpty().contains("STAFF_ROOM")
}
