/*
 * Gson model of a token response; every field is nullable and defaults to null, so a JSON body
 * missing any key still maps.
 */
package com.branelor.auth.provider.network.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AuthTokenDTO(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("created_at") val createdAt: Int? = null,
    @SerializedName("expires_in") val expiresIn: Int? = null,
    @SerializedName("id_token") val idToken: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("scope") val scope: String? = null,
    @SerializedName("token_type") val tokenType: String? = null,
)
