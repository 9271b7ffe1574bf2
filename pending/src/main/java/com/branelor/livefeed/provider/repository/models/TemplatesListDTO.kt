package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import com.branelor.api.models.PaginationResponse
import fb.c_2

@Keep
data class TemplatesListDTO(
    @c_2("data") val templateList: List<TemplateDTO>? = null,
    @c_2("pagination") val paginationResponse: PaginationResponse? = null,
)
