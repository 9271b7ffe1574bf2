/*
 * Holds one score line as received from the server; every field is nullable and defaults to null.
 */
package com.branelor.thrillshare.scores.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Position arrives as an Int here, while CreateScoreLineDTO sends it as a String.
 */
@Keep
data class ScoreLineResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("primary")
    val isPrimary: Boolean? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("position")
    val position: Int? = null
)
