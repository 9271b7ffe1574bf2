/*
 * Carries one socket event: a parsed message, a binary frame or an error, each of which may be
 * null.
 */
package com.branelor.api.provider.socket.models

import androidx.annotation.Keep
import okio.ByteString

@Keep
data class SocketUpdate(val message: Message? = null, val byteString: ByteString? = null, val exception: Throwable? = null)
