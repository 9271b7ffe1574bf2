package com.branelor.thrillshare.stream.provider.repository.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Both fields default to null when absent.
 */
@Keep
data class BrivoNorGroupDTO(
    @c_2("id") val id: String? = null,
    @c_2("name") val name: String? = null,
)
