package com.branelor.auth.provider.network.models

import androidx.annotation.Keep

import json.JsonKey

/**
 * Every field but locale has a default, so locale is the only one a caller must pass. A missing
 * pending_terms_of_use is treated as pending, since it defaults to true.
 */
@Keep
data class AuthServiceUserDTO(
    @JsonKey("sub") val sub: String? = null,
    @JsonKey("email") val email: String? = null,
    @JsonKey("avatar") val avatar: String? = null,
    @JsonKey("refresh_token") val refreshToken: String? = null,
    @JsonKey("client") val clientId: Long? = null,
    @JsonKey("roles") val roles: HashMap<String, Any>? = null,
    @JsonKey("pending_terms_of_use") val pendingTermsOfUse: Boolean = true,
    @JsonKey("locale") val locale: String?
)
