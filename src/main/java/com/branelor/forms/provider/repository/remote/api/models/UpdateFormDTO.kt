/*
 * Wraps the form attributes in one optional attributes object.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep

@Keep
data class UpdateFormDTO(
    val attributes: UpdateFormAttributesDTO? = null
)
