package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * Counts arrive as nullable strings with null defaults, so an absent field stays null; callers
 * must parse them before doing arithmetic.
 */
@Keep
data class StatisticsDTO(
	@JsonKey("reviewedSubmissions")
	val reviewedSubmissions: String? = null,
	@JsonKey("turnedInSubmissions")
	val turnedInSubmissions: String? = null,
	@JsonKey("totalSubmissions")
	val totalSubmissions: String? = null
)
