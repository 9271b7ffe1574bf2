package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep
import com.branelor.api.models.RoomsMetaResponse
import fb.c_2

/**
 * Paging fields accept both snake_case and camelCase keys, so either response spelling fills them.
 */
@Keep
data class AssignmentsListDTO(
    @c_2("assignments") val assignments: List<AssignmentDTO>? = null,
    @c_2(value = "next_page_token", alternate = ["nextPageToken"]) val nextPageToken: String? = null,
    @c_2(value = "previous_page_token", alternate = ["previousPageToken"]) val previousPageToken: String? = null,
    @c_2(value = "page_info", alternate = ["pageInfo"]) val meta: RoomsMetaResponse? = null
)
