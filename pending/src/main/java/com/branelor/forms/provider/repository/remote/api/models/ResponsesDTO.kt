package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Kept from shrinking; every part is nullable and defaults to null.
 */
@Keep
data class ResponsesDTO(
    @c_2("id") val id: String? = null,
    @c_2("attributes") val attributes: AttributesDTO? = null,
    @c_2("meta") val meta: MetaDTO? = null
)
