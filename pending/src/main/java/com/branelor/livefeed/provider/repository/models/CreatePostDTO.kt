package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import fb.c_2

/**
 * The created post comes back under "data" as audio response data; the value is null when the key
 * is missing.
 */
@Keep
data class CreatePostDTO(
    @field:c_2("data")
    val data: LiveFeedAudioResponseData? = null
)
