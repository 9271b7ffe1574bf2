/*
 * Groups a resource's related elements, element choices and form; any relation absent from the
 * JSON stays null.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RelationshipsDTO(
    @SerializedName("elements") val elements: ElementsDTO? = null,
    @SerializedName("elementChoices") val elementChoices: ElementChoicesDTO? = null,
    @SerializedName("form") val form: FormDTO? = null
)
