/*
 * Top level of the nesting: the form holds attributes, and attributes hold the updated fields.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep

@Keep
data class UpdateFormRequestDTO(
    val form: UpdateFormDTO? = null
)
