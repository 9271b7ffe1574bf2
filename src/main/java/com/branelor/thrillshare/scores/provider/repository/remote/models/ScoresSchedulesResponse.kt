/*
 * Holds one score or schedule entry as Gson reads it from JSON, with each property bound to its
 * JSON key by @SerializedName. Every parameter has a default, so Kotlin generates a no-argument
 * constructor. Keys missing from the payload therefore keep null, or false for the two flags.
 */
package com.branelor.thrillshare.scores.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ScoresSchedulesResponse
    (@field:SerializedName("id") val id: Long? = null,
     @field:SerializedName("away_score") val awayScore: String? = null,
     @field:SerializedName("away_team") val awayTeam: String? = null,
     @field:SerializedName("home_score") val homeScore: String? = null,
     @field:SerializedName("home_team") val homeTeam: String? = null,
     @field:SerializedName("title") val title: String? = null,
     @field:SerializedName("address") val address: String? = null,
     @field:SerializedName("formatted_date") val formattedDate: String? = null,
     @field:SerializedName("day") val day: String? = null,
     @field:SerializedName("month") val month: String? = null,
     @field:SerializedName("year") val year: String? = null,
     @field:SerializedName("time") val time: String? = null,
     @field:SerializedName("latitude") val latitude: String? = null,
     @field:SerializedName("longitude") val longitude: String? = null,
     @field:SerializedName("versus") val isVersus: Boolean? = false,
     @field:SerializedName("multi_line") val multiLine: Boolean? = false,
     @field:SerializedName("score_lines") val scoreLines: ArrayList<ScoreLineResponse>? = null)
