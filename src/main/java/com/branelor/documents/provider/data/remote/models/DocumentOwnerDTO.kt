/*
 * The owner details nested in DocumentDTO. Gson binds each field to the JSON key of the same name,
 * and a missing key gives null.
 */
package com.branelor.documents.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DocumentOwnerDTO internal constructor(
    @SerializedName("arn") val arn: String? = null,
    @SerializedName(
        "avatar"
    ) val avatar: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("name") val name: String? = null
)
