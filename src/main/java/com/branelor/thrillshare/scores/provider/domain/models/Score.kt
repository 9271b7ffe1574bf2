/*
 * Serializable score record holding both teams' scores as strings, venue and date fields, and an
 * optional list of ScoreLine rows that defaults to empty.
 */
package com.branelor.thrillshare.scores.provider.domain.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Score(
    val id: Long = 0,
    val awayScore: String,
    val awayTeam: String,
    val homeScore: String,
    val homeTeam: String,
    val title: String,
    val address: String,
    val formattedDate: String,
    val day: String? = null,
    val month: String? = null,
    val year: String? = null,
    val time: String,
    val latitude: String? = null,
    val longitude: String? = null,
    val isVersus: Boolean = false,
    val multiLine: Boolean = false,
    val scoreLines: ArrayList<ScoreLine>? = arrayListOf()
) : Serializable
