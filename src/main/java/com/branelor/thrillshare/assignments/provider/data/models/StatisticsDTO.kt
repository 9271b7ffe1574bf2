/*
 * Holds submission statistics read by Gson, with the reviewed, turned-in and total counts carried
 * as nullable strings.
 */
package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StatisticsDTO(
	@SerializedName("reviewedSubmissions")
	val reviewedSubmissions: String? = null,
	@SerializedName("turnedInSubmissions")
	val turnedInSubmissions: String? = null,
	@SerializedName("totalSubmissions")
	val totalSubmissions: String? = null
)
