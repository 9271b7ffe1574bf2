package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * Pagination links. A missing key such as next or prev stays null.
 */
@Keep
data class Links(
    @JsonKey("self")
    val self: String? = null,

    @JsonKey("current")
    val current: String? = null,

    @JsonKey("first")
    val first: String? = null,

    @JsonKey("prev")
    val prev: String? = null,

    @JsonKey("next")
    val next: String? = null,

    @JsonKey("last")
    val last: String? = null
)
