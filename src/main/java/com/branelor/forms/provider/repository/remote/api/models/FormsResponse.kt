/*
 * Holds one page of forms decoded from JSON by Gson, with tokens for the next and previous pages
 * and the page details.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FormsResponse(
    @SerializedName("forms") val forms: List<FormDTO>? = null,
    @SerializedName("nextPageToken") val nextPageToken: String? = null,
    @SerializedName("pageInfo") val pageInfo: PageInfoDTO? = null,
    @SerializedName("previousPageToken") val previousPageToken: String? = null
)
