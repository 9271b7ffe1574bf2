package com.branelor.api.provider.socket.models

import androidx.annotation.Keep
import kd.m_2

/**
 * Only one of the three fields is expected to be set per update.
 */
@Keep
data class SocketUpdate(val message: Message? = null, val byteString: m_2? = null, val exception: Throwable? = null)
