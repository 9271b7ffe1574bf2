package com.branelor.lms.classes.provider.repository.models

import androidx.annotation.Keep
import fb.c_2

/**
 * A missing settings object leaves settings null, and readers must handle that case.
 */
@Keep
data class ClassSettingsDTO(
    @c_2("settings")
    val settings: SettingsDTO? = null
)
