package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Both counts are held as strings, so callers must parse them before doing arithmetic.
 */
@Keep
data class PageInfoDTO(
    @c_2("totalItems") val totalItems: String? = null,
    @c_2("totalPages") val totalPages: String? = null
)
