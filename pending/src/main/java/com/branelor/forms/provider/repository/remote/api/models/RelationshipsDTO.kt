package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Each relationship is optional and null when its key is absent.
 */
@Keep
data class RelationshipsDTO(
    @c_2("elements") val elements: ElementsDTO? = null,
    @c_2("elementChoices") val elementChoices: ElementChoicesDTO? = null,
    @c_2("form") val form: FormDTO? = null
)
