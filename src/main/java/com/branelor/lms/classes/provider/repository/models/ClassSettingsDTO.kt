/*
 * Wraps the object under the JSON key settings; the field is null when that key is absent.
 */
package com.branelor.lms.classes.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClassSettingsDTO(
    @SerializedName("settings")
    val settings: SettingsDTO? = null
)
