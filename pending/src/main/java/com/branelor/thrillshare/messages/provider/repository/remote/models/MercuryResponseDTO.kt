package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * The payload sits under the "data" key; when that key is absent, dataDTO stays null rather than
 * parsing failing.
 */
@Keep
data class MercuryResponseDTO(
    @c_2("data") val dataDTO: DataDTO? = null,
)
