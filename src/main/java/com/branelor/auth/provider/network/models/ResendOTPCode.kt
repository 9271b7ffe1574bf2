/*
 * Wraps an email for JSON; Gson's default settings leave a null email out.
 */
package com.branelor.auth.provider.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResendOTPCode(
    @SerializedName("email")
    val email: String? = null
)
