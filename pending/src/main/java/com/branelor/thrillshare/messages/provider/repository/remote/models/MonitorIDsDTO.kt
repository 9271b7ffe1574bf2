package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * A missing "chan" key defaults to 0, so zero cannot be told apart from absent.
 */
@Keep
data class MonitorIDsDTO(
    @c_2("id") val id:String? = null,
    @c_2("chan") val chan: Int? = 0,
    @c_2("body") val body:String? = null,
)
