package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import fb.c_2

/**
 * The counts arrive as strings, not numbers, so callers must parse them.
 */
@Keep
data class MetaDTO(
    @c_2("completed") val completed: String? = null,
    @c_2("pending") val pending: String? = null,
    @c_2("total") val total: String? = null
)
