/*
 * Describes one stream entry as Gson reads it, tying it to its class, district, term and posting
 * user.
 */
package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an absent key stays null; message is kept as a raw JsonElement
 * so any JSON shape is accepted, and the JSON key translated fills translatedContentDTO.
 */
@Keep
data class StreamDTO(
	@SerializedName("id")
	val id: String? = null,
	@SerializedName("streamType")
	val streamType: String? = null,
	@SerializedName("message")
	val message: JsonElement? = null,
	@SerializedName("streamObjectId")
	val streamObjectId: String? = null,
	@SerializedName("classId")
	val classId: String? = null,
	@SerializedName("districtId")
	val districtId: String? = null,
	@SerializedName("postedBy")
	val postedBy: PostedByDTO? = null,
	@SerializedName("termId")
	val termId: String? = null,
	@SerializedName("translated")
	val translatedContentDTO: TranslatedContentDTO? = null
)
