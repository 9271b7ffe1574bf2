/*
 * Holds one form element's text-answer metrics as Gson reads them from JSON; every field is
 * nullable and defaults to null, so keys missing from the response stay null.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, so Gson's reflection still
 * matches its fields to the SerializedName keys; counts and positions arrive as strings.
 */
@Keep
data class AnswerTextMetricDTO(
    @SerializedName("answerDetail")
    val answerDetail: List<AnswerDetailDTO>? = null,
    @SerializedName("elementId")
    val elementId: String? = null,
    @SerializedName("noOfAnswers")
    val noOfAnswers: String? = null,
    @SerializedName("position")
    val position: String? = null,
    @SerializedName("required")
    val required: Boolean? = null,
    @SerializedName("softDeleted")
    val softDeleted: Boolean? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("titleEditedWithAnswers")
    val titleEditedWithAnswers: Boolean? = null,
    @SerializedName("typeOfElement")
    val typeOfElement: String? = null
)
