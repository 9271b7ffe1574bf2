/*
 * Holds one form element's settings as the server sends them: title, position, element type,
 * answer options, labels and limits such as character count, question quantity and upper bound.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys are camelCase and match the property names exactly. Every property is nullable
 * with a null default, so a key missing from the payload leaves that setting null.
 */
@Keep
data class ConfigDTO(
    @SerializedName("characterNoLimit") val characterNoLimit: Int? = null,
    @SerializedName("dateTimeType") val dateTimeType: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("dropdown") val dropdown: Boolean? = null,
    @SerializedName("leftLabel") val leftLabel: String? = null,
    @SerializedName("questionQuantity") val questionQuantity: Int? = null,
    @SerializedName("requiredAnswer") val requiredAnswer: Boolean? = null,
    @SerializedName("rightLabel") val rightLabel: String? = null,
    @SerializedName("upperBound") val upperBound: Int? = null,
    @SerializedName("formId") val formId: String? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null,
    @SerializedName("answers") val answers: List<String>? = null,
    @SerializedName("position") val position: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("typeOfElement") val typeOfElement: String? = null
)
