package com.branelor.auth.provider.network.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * grantType defaults to "refresh_token"; refreshToken may be null while client credentials are
 * required.
 */
@Keep
data class RefreshTokenDTO(
    @JsonKey("client_id") val clientId: String,
    @JsonKey("client_secret") val clientSecret: String,
    @JsonKey("grant_type") val grantType: String = "refresh_token",
    @JsonKey("refresh_token") val refreshToken: String? = null
)
