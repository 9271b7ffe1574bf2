/*
 * Wraps the list under the JSON key classes; the field is null when that key is absent.
 */
package com.branelor.lms.classes.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClassesDTO(
    @SerializedName("classes")
    val classes: List<ClassDTO>? = null
)
