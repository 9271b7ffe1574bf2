package com.branelor.thrillshare.stream.provider.repository.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Both fields are required and serialize under snake_case keys only.
 */
@Keep
data class TranslatePostRequestDTO(
    @c_2("stream_id") val streamId: String,
    @c_2("language_to_translate") val languague: String
)
