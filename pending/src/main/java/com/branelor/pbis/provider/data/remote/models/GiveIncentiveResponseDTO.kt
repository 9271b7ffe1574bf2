package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * classId is read from either "classId" or "class_id"; other fields have one key.
 */
@Keep
data class GiveIncentiveResponseDTO(
    @c_2(alternate = ["class_id"], value = "classId")
    val classId: String? = null,
    @c_2("transactions")
    val transactions: List<TransactionDTO>? = null,
    @c_2("balances")
    val balances: List<BalanceDTO>? = null,
)
