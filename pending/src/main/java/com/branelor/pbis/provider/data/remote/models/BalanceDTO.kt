package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Balance stays null when the key is missing, which differs from a balance of zero.
 */
@Keep
data class BalanceDTO(
    @c_2("userId", alternate = ["user_id"])
    val userId: String? = null,
    @c_2("balance") val balance: Int? = null
)
