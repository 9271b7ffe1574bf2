package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import fb.c_2

/**
 * All owner fields are optional strings; callers must not assume an email or name.
 */
@Keep
data class OwnerDTO(
    @c_2("avatarUrl") val avatarUrl: String? = null,
    @c_2("email") val email: String? = null,
    @c_2("fullName") val fullName: String? = null,
    @c_2("userId") val userId: String? = null
)
