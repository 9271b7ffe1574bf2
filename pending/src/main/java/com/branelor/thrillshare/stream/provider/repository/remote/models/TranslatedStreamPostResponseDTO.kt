package com.branelor.thrillshare.stream.provider.repository.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Fields are non-null with no defaults, unlike the other response models here.
 */
@Keep
data class TranslatedStreamPostResponseDTO(
    @c_2("streamId") val streamId: String,
    @c_2("title") val title: String,
    @c_2("content") val content: String
)
