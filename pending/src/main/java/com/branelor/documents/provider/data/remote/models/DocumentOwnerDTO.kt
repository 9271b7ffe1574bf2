package com.branelor.documents.provider.data.remote.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Owner of a document; any key missing from the JSON leaves its field null.
 */
@Keep
data class DocumentOwnerDTO internal constructor(
    @JsonKey("arn") val arn: String? = null,
    @JsonKey(
        "avatar"
    ) val avatar: String? = null,
    @JsonKey("email") val email: String? = null,
    @JsonKey("name") val name: String? = null
)
