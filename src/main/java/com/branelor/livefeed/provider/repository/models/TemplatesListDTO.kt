/*
 * Gson model of one page of templates: the data array plus the pagination object that comes with
 * it.
 */
package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import com.branelor.api.models.PaginationResponse
import com.google.gson.annotations.SerializedName

@Keep
data class TemplatesListDTO(
    @SerializedName("data") val templateList: List<TemplateDTO>? = null,
    @SerializedName("pagination") val paginationResponse: PaginationResponse? = null,
)
