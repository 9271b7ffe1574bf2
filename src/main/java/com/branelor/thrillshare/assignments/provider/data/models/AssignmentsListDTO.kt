/*
 * Holds one page of assignments returned by a list call, with the page cursors and the page
 * metadata.
 */
package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep
import com.branelor.api.models.RoomsMetaResponse
import com.google.gson.annotations.SerializedName

/**
 * The alternate names let each paging key match in either snake_case or camelCase. "page_info"
 * fills meta.
 */
@Keep
data class AssignmentsListDTO(
    @SerializedName("assignments") val assignments: List<AssignmentDTO>? = null,
    @SerializedName(value = "next_page_token", alternate = ["nextPageToken"]) val nextPageToken: String? = null,
    @SerializedName(value = "previous_page_token", alternate = ["previousPageToken"]) val previousPageToken: String? = null,
    @SerializedName(value = "page_info", alternate = ["pageInfo"]) val meta: RoomsMetaResponse? = null
)
