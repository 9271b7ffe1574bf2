/*
 * Gson model of a stream post, where every field is nullable and defaults to null.
 */
package com.branelor.thrillshare.stream.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The message stays a raw JsonElement so its shape is left to the reader, the translated key maps
 * to the translated-content model, and groups reuse the group model.
 */
@Keep
data class PostResponseDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("streamType") val streamType: String? = null,
    @SerializedName("message") val message: JsonElement? = null,
    @SerializedName("streamObjectId") val streamObjectId: String? = null,
    @SerializedName("classId") val classId: String? = null,
    @SerializedName("districtId") val districtId: String? = null,
    @SerializedName("postedBy") val postedBy: PostedByResponse? = null,
    @SerializedName("academicTermId") val academicTermId: String? = null,
    @SerializedName("groups") val groups: List<BrivoNorGroupDTO>? = null,
    @SerializedName("translated") val translatedContentDTO: TranslatedContentDTO? = null,
    @SerializedName("seenByCount") val seenByCount: Int? = null,
)
