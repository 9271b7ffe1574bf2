package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A missing "students" key leaves students null rather than empty.
 */
@Keep
data class PbisStudentsResponseDTO(
    @SerializedName("students")
    val students: List<PbisStudentDTO>? = null
)
