package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep
import com.google.gson.o_2
import serialization.JsonKey

/**
 * Every field defaults to null, so a partial payload still deserializes; message is kept as a raw
 * o_2 value, not a typed model.
 */
@Keep
data class StreamDTO(
	@JsonKey("id")
	val id: String? = null,
	@JsonKey("streamType")
	val streamType: String? = null,
	@JsonKey("message")
	val message: o_2? = null,
	@JsonKey("streamObjectId")
	val streamObjectId: String? = null,
	@JsonKey("classId")
	val classId: String? = null,
	@JsonKey("districtId")
	val districtId: String? = null,
	@JsonKey("postedBy")
	val postedBy: PostedByDTO? = null,
	@JsonKey("termId")
	val termId: String? = null,
	@JsonKey("translated")
	val translatedContentDTO: TranslatedContentDTO? = null
)
