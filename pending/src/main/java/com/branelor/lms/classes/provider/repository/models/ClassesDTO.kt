package com.branelor.lms.classes.provider.repository.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Null here means the response held no classes key, which is not the same as an empty list.
 */
@Keep
data class ClassesDTO(
    @c_2("classes")
    val classes: List<ClassDTO>? = null
)
