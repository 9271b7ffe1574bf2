package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * Both fields are nullable, so an author reference may lack id or type.
 */
@Keep
data class AuthorData(
    @JsonKey("id")
    val id: String? = null,

    @JsonKey("type")
    val type: String? = null
)
