package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One student with the incentives given to them; both stay null when their key is absent.
 */
@Keep
data class StudentIncentivesResponseDTO(
    @SerializedName("student")
    val student: PbisStudentDTO? = null,
    @SerializedName("rewards")
    val rewards: List<IncentiveDTO?>? = null
)
