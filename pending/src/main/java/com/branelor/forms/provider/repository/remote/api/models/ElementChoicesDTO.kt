package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep

import json.JsonKey

/**
 * The "data" key is exposed as choices; null means the key was absent, distinct from an empty
 * list.
 */
@Keep
data class ElementChoicesDTO(
    @JsonKey("data") val choices: List<ChoiceDataDTO>? = null,
    @JsonKey("links") val links: LinksDTO? = null
)
