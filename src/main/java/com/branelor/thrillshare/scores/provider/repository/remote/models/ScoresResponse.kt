/*
 * Holds a list of scores schedules plus a meta object, both read from JSON keys and both nullable.
 */
package com.branelor.thrillshare.scores.provider.repository.remote.models

import androidx.annotation.Keep
import com.branelor.api.models.MetaResponse
import com.google.gson.annotations.SerializedName

@Keep
class ScoresResponse(
    @SerializedName("scores_schedules")
    val scoresSchedules: ArrayList<ScoresSchedulesResponse>? = null,
    @SerializedName("meta")
    val meta: MetaResponse? = null,
)
