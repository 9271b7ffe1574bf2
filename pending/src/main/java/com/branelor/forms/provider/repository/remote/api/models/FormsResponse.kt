package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Every field defaults to null, so an absent key or an empty page still builds a response.
 */
@Keep
data class FormsResponse(
    @c_2("forms") val forms: List<FormDTO>? = null,
    @c_2("nextPageToken") val nextPageToken: String? = null,
    @c_2("pageInfo") val pageInfo: PageInfoDTO? = null,
    @c_2("previousPageToken") val previousPageToken: String? = null
)
