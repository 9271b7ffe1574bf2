package com.branelor.thrillshare.stream.provider.repository.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Also accepts body and title as key names, mapping them to instructions and name.
 */
@Keep
data class TranslatedContentDTO(
    @c_2(value = "instructions", alternate = ["body"]) val instructions: String? = null,
    @c_2(value = "name", alternate = ["title"]) val name: String? = null
)
