/*
 * Gson model of an auth-service user, mapping JSON keys such as "client" and "roles" onto typed
 * Kotlin properties.
 */
package com.branelor.auth.provider.network.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AuthServiceUserDTO(
    @SerializedName("sub") val sub: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("client") val clientId: Long? = null,
    @SerializedName("roles") val roles: HashMap<String, Any>? = null,
    @SerializedName("pending_terms_of_use") val pendingTermsOfUse: Boolean = true,
    @SerializedName("locale") val locale: String?
)
