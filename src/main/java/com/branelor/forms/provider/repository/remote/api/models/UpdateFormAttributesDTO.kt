/*
 * Optional form fields for an update: text fields default to null, while the class and student ID
 * lists default to empty.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep

@Keep
data class UpdateFormAttributesDTO(
    val name: String? = null,
    val status: String? = null,
    val closeDate: String? = null,
    val url: String? = null,
    val description: String? = null,
    val classIds: List<String>? = emptyList(),
    val studentIds: List<String>? = emptyList()
)
