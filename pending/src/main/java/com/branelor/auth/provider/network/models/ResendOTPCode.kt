package com.branelor.auth.provider.network.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * email defaults to null, so the body can be built without an address.
 */
@Keep
data class ResendOTPCode(
    @JsonKey("email")
    val email: String? = null
)
