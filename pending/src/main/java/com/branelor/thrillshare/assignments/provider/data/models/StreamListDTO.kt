package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep
import com.branelor.api.models.RoomsMetaResponse
import serialization.JsonKey

/**
 * The key page_info is read, with pageInfo accepted as an alternate; a null page token means no
 * page in that direction.
 */
@Keep
data class StreamListDTO(
	@JsonKey("streamObjects")
	val streamList: List<StreamDTO>? = null,
	@JsonKey("nextPageToken")
	val nextPageToken: String? = null,
	@JsonKey("previousPageToken")
	val previousPageToken: String? = null,
	@JsonKey(value = "page_info", alternate = ["pageInfo"])
    val meta: RoomsMetaResponse? = null
)
