package com.branelor.auth.provider.network.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * html has no default and is non-null, so construction needs a value.
 */
@Keep
data class TermsOfUseResponse(
    @JsonKey("html")
    val html: String,
)
