/*
 * A document record from the remote API, mapped by Gson. Each property binds to the snake_case
 * JSON key named in its SerializedName. Every field is nullable with a null default, so a missing
 * key gives null. Dates and size stay as raw strings, and owner is a nested DocumentOwnerDTO.
 */
package com.branelor.documents.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DocumentDTO internal constructor(
    @SerializedName(
        "created_at"
    ) val createdAt: String? = null,
    @SerializedName(
        "download_url"
    ) val downloadUrl: String? = null,
    @SerializedName("filename") val filename: String? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName(
        "mime_group"
    ) val mimeGroup: String? = null,
    @SerializedName("mime_type") val mimeType: String? = null,
    @SerializedName("owner") val owner: DocumentOwnerDTO? = null,
    @SerializedName("size") val size: String? = null,
    @SerializedName(
        "children_count"
    ) val childenCount: Int? = null,
    @SerializedName(
        "group_names"
    ) val groupNames: List<String?>? = null,
    @SerializedName(
        "groups"
    ) val groupIds: List<String?>? = null,
    @SerializedName(
        "updated_at"
    ) val updatedAt: String? = null,
    @SerializedName(
        "public"
    ) val isFilePublic: Boolean? = null
)
