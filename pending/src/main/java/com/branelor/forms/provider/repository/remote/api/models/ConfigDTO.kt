package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep

import json.JsonKey

/**
 * Keys here are camelCase, unlike the snake_case models, so each JsonKey must match the payload
 * exactly. Every setting defaults to null; callers must treat null as unset, not as zero or false.
 */
@Keep
data class ConfigDTO(
    @JsonKey("characterNoLimit") val characterNoLimit: Int? = null,
    @JsonKey("dateTimeType") val dateTimeType: String? = null,
    @JsonKey("description") val description: String? = null,
    @JsonKey("dropdown") val dropdown: Boolean? = null,
    @JsonKey("leftLabel") val leftLabel: String? = null,
    @JsonKey("questionQuantity") val questionQuantity: Int? = null,
    @JsonKey("requiredAnswer") val requiredAnswer: Boolean? = null,
    @JsonKey("rightLabel") val rightLabel: String? = null,
    @JsonKey("upperBound") val upperBound: Int? = null,
    @JsonKey("formId") val formId: String? = null,
    @JsonKey("updatedAt") val updatedAt: String? = null,
    @JsonKey("answers") val answers: List<String>? = null,
    @JsonKey("position") val position: Int? = null,
    @JsonKey("title") val title: String? = null,
    @JsonKey("typeOfElement") val typeOfElement: String? = null
)
