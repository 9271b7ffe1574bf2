package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Both lists are nullable and default to null, not empty.
 */
@Keep
data class GiveIncentiveRequestDTO(
    @c_2("incentive_ids") val incentiveIds: List<String>? = null,
    @c_2("recipient_ids") val recipientIds: List<String>? = null
)
