package com.branelor.thrillshare.stream.provider.repository.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * users has no default and is non-null in Kotlin.
 */
@Keep
data class SeenByInfoDTO(
    @c_2("users") val users: List<StreamUserDTO>,
)
