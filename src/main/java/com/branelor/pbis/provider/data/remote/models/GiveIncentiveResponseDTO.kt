/*
 * Response read after giving incentives: a class ID, matched from either classId or class_id, plus
 * transaction and balance lists.
 */
package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GiveIncentiveResponseDTO(
    @SerializedName(alternate = ["class_id"], value = "classId")
    val classId: String? = null,
    @SerializedName("transactions")
    val transactions: List<TransactionDTO>? = null,
    @SerializedName("balances")
    val balances: List<BalanceDTO>? = null,
)
