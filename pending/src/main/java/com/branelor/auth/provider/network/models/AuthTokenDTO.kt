package com.branelor.auth.provider.network.models

import androidx.annotation.Keep

import json.JsonKey

/**
 * Every field is nullable with a null default, so a partial token response still builds. Callers
 * must check accessToken and refreshToken before they use them.
 */
@Keep
data class AuthTokenDTO(
    @JsonKey("access_token") val accessToken: String? = null,
    @JsonKey("created_at") val createdAt: Int? = null,
    @JsonKey("expires_in") val expiresIn: Int? = null,
    @JsonKey("id_token") val idToken: String? = null,
    @JsonKey("refresh_token") val refreshToken: String? = null,
    @JsonKey("scope") val scope: String? = null,
    @JsonKey("token_type") val tokenType: String? = null,
)
