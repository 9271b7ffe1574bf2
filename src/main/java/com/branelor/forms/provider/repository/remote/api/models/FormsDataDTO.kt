/*
 * Holds an id and type pair parsed by Gson; either is null when missing from the JSON.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FormsDataDTO(
    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("type")
    val type: String? = null
)
