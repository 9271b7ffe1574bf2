package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Every field is nullable with a null default, so a payload missing any key still parses;
 * noOfAnswers arrives as a string, not a number.
 */
@Keep
data class ElementMetricDTO(
    @field:JsonKey("choiceActiveVersion")
    val choiceActiveVersion: String? = null,
    @field:JsonKey("choiceId")
    val choiceId: String? = null,
    @field:JsonKey("createdAfterResponse")
    val createdAfterResponse: Boolean? = null,
    @field:JsonKey("noOfAnswers")
    val noOfAnswers: String? = null,
    @field:JsonKey("option")
    val option: String? = null,
    @field:JsonKey("softDeleted")
    val softDeleted: Boolean? = null,
    @field:JsonKey("value")
    val value: String? = null
)
