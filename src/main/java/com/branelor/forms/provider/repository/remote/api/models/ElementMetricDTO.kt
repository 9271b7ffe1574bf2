/*
 * Holds one metric entry parsed by Gson; every property is nullable with a null default, so absent
 * JSON keys leave it null.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ElementMetricDTO(
    @field:SerializedName("choiceActiveVersion")
    val choiceActiveVersion: String? = null,
    @field:SerializedName("choiceId")
    val choiceId: String? = null,
    @field:SerializedName("createdAfterResponse")
    val createdAfterResponse: Boolean? = null,
    @field:SerializedName("noOfAnswers")
    val noOfAnswers: String? = null,
    @field:SerializedName("option")
    val option: String? = null,
    @field:SerializedName("softDeleted")
    val softDeleted: Boolean? = null,
    @field:SerializedName("value")
    val value: String? = null
)
