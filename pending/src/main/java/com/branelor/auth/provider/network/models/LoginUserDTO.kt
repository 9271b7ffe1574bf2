package com.branelor.auth.provider.network.models

import androidx.annotation.Keep

import json.JsonKey

/**
 * By default this sends a password grant with the "openid thrillshare" scope. Username, password,
 * ssoToken and otpAttempt are all optional, so one DTO covers several login shapes. Only the
 * client credentials and deviceID are required.
 */
@Keep
data class LoginUserDTO(
    @JsonKey("client_id") val clientId: String,
    @JsonKey("client_secret") val clientSecret: String,
    @JsonKey("scope") val scope: String = "openid thrillshare",
    @JsonKey("grant_type") val grantType: String = "password",
    @JsonKey("username") val userName: String? = null,
    @JsonKey("password") val password: String? = null,
    @JsonKey("sso_token") val ssoToken: String? = null,
    @JsonKey("device_id") val deviceID: String,
    @JsonKey("otp_attempt") val otpAttempt: String? = null,
)
