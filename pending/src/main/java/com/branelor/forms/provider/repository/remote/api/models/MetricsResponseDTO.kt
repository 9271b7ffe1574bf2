package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Kept from shrinking; id, attributes and type stay null when absent.
 */
@Keep
data class MetricsResponseDTO(
    @c_2("id") val id: String? = null,
    @c_2("attributes") val attributes: AttributesDTO? = null,
    @c_2("type") val type: String? = null
)
