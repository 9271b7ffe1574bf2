/*
 * Holds the fields of one scores schedule to create, sent by Gson under the JSON keys in each
 * SerializedName. Its score lines are nested as a list of CreateScoreLineDTO.
 */
package com.branelor.thrillshare.scores.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Id fields default to 0, the two flags to false, the text fields to null and scoreLines to an
 * empty list. Date and time are sent as strings under adate and atime, latitude and longitude are
 * also strings, and sectionFilterIds holds a single Long.
 */
@Keep
data class CreateScoresDTO(
    @SerializedName("custom_section_id")
    val customSectionId: Long? = 0,
    @SerializedName("section_filter_ids")
    val sectionFilterIds: Long? = 0,
    @SerializedName("secondary_organization_id")
    val secondaryOrganizationId: Long? = 0,
    @SerializedName("away_score")
    val awayScore: String? = null,
    @SerializedName("away_team")
    val awayTeam: String? = null,
    @SerializedName("home_score")
    val homeScore: String? = null,
    @SerializedName("home_team")
    val homeTeam: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("adate")
    val date: String? = null,
    @SerializedName("atime")
    val time: String? = null,
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null,
    @SerializedName("versus")
    val isVersus: Boolean? = false,
    @SerializedName("multi_line")
    val multiLine: Boolean? = false,
    @SerializedName("score_lines_attributes")
    val scoreLines: ArrayList<CreateScoreLineDTO>? = arrayListOf(),
)
