/*
 * Gson request body for a login call, carrying client credentials and a device id plus an optional
 * username, password, SSO token and OTP attempt.
 */
package com.branelor.auth.provider.network.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * clientId, clientSecret and deviceID have no defaults; scope defaults to "openid thrillshare" and
 * grantType to "password" unless a caller passes other values.
 */
@Keep
data class LoginUserDTO(
    @SerializedName("client_id") val clientId: String,
    @SerializedName("client_secret") val clientSecret: String,
    @SerializedName("scope") val scope: String = "openid thrillshare",
    @SerializedName("grant_type") val grantType: String = "password",
    @SerializedName("username") val userName: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("sso_token") val ssoToken: String? = null,
    @SerializedName("device_id") val deviceID: String,
    @SerializedName("otp_attempt") val otpAttempt: String? = null,
)
