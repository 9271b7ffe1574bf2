package com.branelor.organization.provider.network.models

import androidx.annotation.Keep

import fb.c_2

/**
 * All fields default to null, so a partial account entry still parses.
 */
@Keep
data class TwitterAccountDTO(
    @c_2("id") val id: Int? = null,
    @c_2("name") val name: String? = null,
    @c_2("default") val default: Boolean? = null
)
