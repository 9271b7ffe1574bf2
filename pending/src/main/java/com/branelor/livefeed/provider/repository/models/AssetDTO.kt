package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import json.JsonKey

@Keep
data class AssetDTO(
    @JsonKey("data")
    val data: AssetDataDTO? = null,
    @JsonKey("pagination")
    val pagination: Any? = null,
    @JsonKey("errors")
    val errors: List<Any>? = null,
    @JsonKey("warnings")
    val warnings: Any? = null
)
