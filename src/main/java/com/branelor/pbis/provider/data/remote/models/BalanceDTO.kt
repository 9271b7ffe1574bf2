/*
 * Gson model of one user's balance, read from camelCase or snake_case keys; both fields are
 * nullable.
 */
package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BalanceDTO(
    @SerializedName("userId", alternate = ["user_id"])
    val userId: String? = null,
    @SerializedName("balance") val balance: Int? = null
)
