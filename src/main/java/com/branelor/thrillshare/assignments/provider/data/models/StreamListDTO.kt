/*
 * Wraps one page of stream entries with tokens for the next and previous pages and page metadata.
 */
package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep
import com.branelor.api.models.RoomsMetaResponse
import com.google.gson.annotations.SerializedName

/**
 * The entries come from streamObjects, and meta is read from either page_info or pageInfo.
 */
@Keep
data class StreamListDTO(
	@SerializedName("streamObjects")
	val streamList: List<StreamDTO>? = null,
	@SerializedName("nextPageToken")
	val nextPageToken: String? = null,
	@SerializedName("previousPageToken")
	val previousPageToken: String? = null,
	@SerializedName(value = "page_info", alternate = ["pageInfo"])
    val meta: RoomsMetaResponse? = null
)
