package com.branelor.lms.classes.provider.repository.models

import androidx.annotation.Keep
import fb.c_2

/**
 * The enabled flag is nullable, so absent is a third state beside true and false.
 */
@Keep
data class NegativeSoundDTO(
    @c_2("url")
    val url: String? = null,
    @c_2("name")
    val name: String? = null,
    @c_2("enabled")
    val enabled: Boolean? = null,
    @c_2("soundId")
    val soundId: String? = null,
)
