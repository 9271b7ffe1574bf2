package com.branelor.thrillshare.stream.provider.repository.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Both fields are non-null, so callers must supply a class and an id list.
 */
@Keep
data class StreamIdsRequestBody(
    @c_2("streamIds") val streamIds: List<String>,
    @c_2("classId") val classId: String
)
