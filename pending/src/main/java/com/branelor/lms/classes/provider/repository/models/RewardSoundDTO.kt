package com.branelor.lms.classes.provider.repository.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Every field defaults to null so a payload missing any key still builds; callers must handle
 * null, including a null enabled flag.
 */
@Keep
data class RewardSoundDTO(
    @c_2("url") val url: String? = null,
    @c_2("name") val name: String? = null,
    @c_2("enabled") val enabled: Boolean? = null,
    @c_2("soundId") val soundId: String? = null
)
