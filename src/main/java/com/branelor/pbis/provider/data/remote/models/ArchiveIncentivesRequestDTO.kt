/*
 * Gson request body naming a class and the incentive ids to archive in it.
 */
package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ArchiveIncentivesRequestDTO(
    @SerializedName("class_id") val classId: String? = null,
    @SerializedName("incentive_ids") val incentiveIds: List<String?>?
)
