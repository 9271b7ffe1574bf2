package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import fb.c_2

/**
 * The server returns the created live feed under a "data" key, and this class unwraps it; the
 * value is null when that key is absent.
 */
@Keep
data class CreateLiveFeedSingleDTO(
    @field:c_2("data")
    val data: CreateLiveFeedDTO? = null
)
