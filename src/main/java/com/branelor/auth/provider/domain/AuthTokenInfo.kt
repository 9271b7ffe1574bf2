/*
 * Holds auth token fields; every parameter has a default, so Kotlin also emits a no-argument
 * constructor.
 */
package com.branelor.auth.provider.domain

import androidx.annotation.Keep

@Keep
data class AuthTokenInfo(
    val accessToken: String = "",
    val createdAt: Int = 0,
    val expiresIn: Int = 0,
    val idToken: String = "",
    val refreshToken: String = "",
    val scope: String = "",
    val tokenType: String = ""
)
