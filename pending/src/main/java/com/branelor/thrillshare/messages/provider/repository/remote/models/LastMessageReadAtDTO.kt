package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Every field defaults to null, so a payload missing any key still parses; callers must handle a
 * null thread, user or timestamp.
 */
@Keep
data class LastMessageReadAtDTO(
    @c_2("chatThreadId") val threadId: String? = null,
    @c_2("userId") val userId: String? = null,
    @c_2("lastMessageReadAt") val lastMessageReadAt:Long? = null
)
