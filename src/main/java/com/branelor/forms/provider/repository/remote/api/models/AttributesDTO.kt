/*
 * Models the attributes object that Gson reads from the remote forms API. It is one shared shape
 * whose fields cover several kinds of record: form metadata and scheduling, owner and settings,
 * answers, and element metrics. Every property is nullable with a null default, so each response
 * may carry any subset of keys and missing ones stay null.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from stripping or renaming the class, and each SerializedName pins the JSON
 * key, so renaming a Kotlin property leaves parsing unchanged. For example, the key
 * certificateOfCompletion fills certificateOfCompletionDTO. Note that totalResponses is parsed as
 * a String, while position is an Int.
 */
@Keep
data class AttributesDTO(
    @SerializedName("closeDate")
    val closeDate: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("mimeGroup")
    val mimeGroup: String? = null,
    @SerializedName("mimeType")
    val mimeType: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("notifyEmails")
    val notifyEmails: List<String>? = null,
    @SerializedName("owner")
    val owner: OwnerDTO? = null,
    @SerializedName("publishDate")
    val publishDate: String? = null,
    @SerializedName("roomClassesIds")
    val roomClassesIds: List<String>? = null,
    @SerializedName("settings")
    val settings: SettingsDTO? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("formId")
    val formId: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("answers")
    val answers: List<String>? = null,
    @SerializedName("position")
    val position: Int? = null,
    @SerializedName("studentName")
    val studentName: String? = null,
    @SerializedName("guardianName")
    val guardianName: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("typeOfElement")
    val typeOfElement: String? = null,
    @SerializedName("elementMetrics")
    val elementMetrics: ElementMetricsDTO? = null,
    @SerializedName("metrics")
    val metrics: List<MetricDTO>? = null,
    @SerializedName("totalResponses")
    val totalResponses: String? = null,
    @SerializedName("config")
    val config: ConfigDTO? = null,
    @SerializedName("elementType")
    val elementType: String? = null,
    @SerializedName("titleEditedWithAnswers")
    val titleEditedWithAnswers: Boolean? = null,
    @SerializedName("classIds")
    val classIds: List<String>? = null,
    @SerializedName("studentIds")
    val studentIds: List<String>? = null,
    @SerializedName("certificateOfCompletion")
    val certificateOfCompletionDTO: CertificateOfCompletionDTO? = null,
)
