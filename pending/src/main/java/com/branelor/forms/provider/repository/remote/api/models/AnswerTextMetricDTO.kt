package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * Every field is nullable with a null default, so a payload missing any key still builds; count
 * and position arrive as strings, not numbers, and callers must parse them.
 */
@Keep
data class AnswerTextMetricDTO(
    @JsonKey("answerDetail")
    val answerDetail: List<AnswerDetailDTO>? = null,
    @JsonKey("elementId")
    val elementId: String? = null,
    @JsonKey("noOfAnswers")
    val noOfAnswers: String? = null,
    @JsonKey("position")
    val position: String? = null,
    @JsonKey("required")
    val required: Boolean? = null,
    @JsonKey("softDeleted")
    val softDeleted: Boolean? = null,
    @JsonKey("title")
    val title: String? = null,
    @JsonKey("titleEditedWithAnswers")
    val titleEditedWithAnswers: Boolean? = null,
    @JsonKey("typeOfElement")
    val typeOfElement: String? = null
)
