package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * Stays null rather than zero when awaiting_approval is missing.
 */
@Keep
data class Meta(
    @JsonKey("awaiting_approval")
    val awaitingApproval: Int? = null
)
