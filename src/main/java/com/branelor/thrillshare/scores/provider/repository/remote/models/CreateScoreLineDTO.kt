/*
 * Describes one score line sent when creating scores, with each property written under the JSON
 * key in its SerializedName.
 */
package com.branelor.thrillshare.scores.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateScoreLineDTO(
    @SerializedName("position")
    val position: String? = "",
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("text")
    val text: String? = "",
    @SerializedName("_destroy")
    val destroy: Boolean? = false,
)
