package com.branelor.thrillshare.scores.provider.repository.remote.models

import androidx.annotation.Keep
import fb.c_2

@Keep
data class ScoresSchedulesResponse
    (@field:c_2("id") val id: Long? = null,
     @field:c_2("away_score") val awayScore: String? = null,
     @field:c_2("away_team") val awayTeam: String? = null,
     @field:c_2("home_score") val homeScore: String? = null,
     @field:c_2("home_team") val homeTeam: String? = null,
     @field:c_2("title") val title: String? = null,
     @field:c_2("address") val address: String? = null,
     @field:c_2("formatted_date") val formattedDate: String? = null,
     @field:c_2("day") val day: String? = null,
     @field:c_2("month") val month: String? = null,
     @field:c_2("year") val year: String? = null,
     @field:c_2("time") val time: String? = null,
     @field:c_2("latitude") val latitude: String? = null,
     @field:c_2("longitude") val longitude: String? = null,
     @field:c_2("versus") val isVersus: Boolean? = false,
     @field:c_2("multi_line") val multiLine: Boolean? = false,
     @field:c_2("score_lines") val scoreLines: ArrayList<ScoreLineResponse>? = null)
