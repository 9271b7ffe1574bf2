package com.branelor.lms.classes.provider.repository.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Same fields as NegativeSoundDTO, but a separate type so each sound stays distinct.
 */
@Keep
data class PositiveSoundDTO(
    @c_2("url")
    val url: String? = null,
    @c_2("name")
    val name: String? = null,
    @c_2("enabled")
    val enabled: Boolean? = null,
    @c_2("soundId")
    val soundId: String? = null,
)
