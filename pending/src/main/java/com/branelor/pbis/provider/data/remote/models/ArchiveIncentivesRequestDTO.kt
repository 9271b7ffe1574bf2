package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Entries in the id list may be null, and the whole list has no default, so it must be passed.
 */
@Keep
data class ArchiveIncentivesRequestDTO(
    @c_2("class_id") val classId: String? = null,
    @c_2("incentive_ids") val incentiveIds: List<String?>?
)
