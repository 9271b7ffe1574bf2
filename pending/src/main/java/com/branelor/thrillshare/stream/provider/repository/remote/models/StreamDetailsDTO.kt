package com.branelor.thrillshare.stream.provider.repository.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Every field defaults to null, so a response missing either key still parses.
 */
@Keep
data class StreamDetailsDTO(
    @c_2("stream") val stream: PostResponseDTO? = null,
    @c_2("className") val className: String? = null
)
