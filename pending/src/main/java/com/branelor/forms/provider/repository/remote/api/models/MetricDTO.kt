package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Position and the response totals are strings rather than integers, so they need parsing before
 * sorting or arithmetic. The nullable Booleans make an absent flag null, not false.
 */
@Keep
data class MetricDTO(
    @c_2("description") val description: String? = null,
    @c_2("id") val id: String? = null,
    @c_2("position") val position: String? = null,
    @c_2("required") val required: Boolean? = null,
    @c_2("responses") val responses: List<MetricResponseDTO>? = null,
    @c_2("softDeleted") val softDeleted: Boolean? = null,
    @c_2("title") val title: String? = null,
    @c_2("titleEditedWithAnswers") val titleEditedWithAnswers: Boolean? = null,
    @c_2("totalNonResponses") val totalNonResponses: String? = null,
    @c_2("totalResponses") val totalResponses: String? = null,
    @c_2("typeOfElement") val typeOfElement: String? = null
)
