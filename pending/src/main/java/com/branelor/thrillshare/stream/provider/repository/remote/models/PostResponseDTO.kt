package com.branelor.thrillshare.stream.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.r_2
import fb.c_2

/**
 * Every field is nullable with a null default, so missing keys deserialize to null; message stays
 * an untyped r_2 value.
 */
@Keep
data class PostResponseDTO(
    @c_2("id") val id: String? = null,
    @c_2("streamType") val streamType: String? = null,
    @c_2("message") val message: r_2? = null,
    @c_2("streamObjectId") val streamObjectId: String? = null,
    @c_2("classId") val classId: String? = null,
    @c_2("districtId") val districtId: String? = null,
    @c_2("postedBy") val postedBy: PostedByResponse? = null,
    @c_2("academicTermId") val academicTermId: String? = null,
    @c_2("groups") val groups: List<BrivoNorGroupDTO>? = null,
    @c_2("translated") val translatedContentDTO: TranslatedContentDTO? = null,
    @c_2("seenByCount") val seenByCount: Int? = null,
)
