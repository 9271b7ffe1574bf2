package com.branelor.thrillshare.application.fcm

import androidx.annotation.Keep
import fb.c_2

@Keep
data class Content(
    @c_2("class_id") val roomId: String?,
    @c_2("resource_id") val threadId: String?,
    @c_2("parent_type") val parentType: String?,
    @c_2("stream_id") val streamId: String?
) {
    /**
     * Matches any parent type containing "STAFF_ROOM"; a null parent type counts as empty and
     * gives false.
     */
    val isPrivoNia: Boolean
        get() = parentType.orEmpty().contains("STAFF_ROOM")
}
