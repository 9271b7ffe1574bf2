/*
 * Wraps a CreateScoresDTO under the JSON key scores_schedule to form the request body.
 */
package com.branelor.thrillshare.scores.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateScoresRequestBodyDTO(
    @SerializedName("scores_schedule")
    val score: CreateScoresDTO
)
