package com.branelor.documents.provider.data.remote.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Every field is nullable with a null default, so any key missing from the JSON leaves that field
 * null.
 */
@Keep
data class DocumentDTO internal constructor(
    @JsonKey(
        "created_at"
    ) val createdAt: String? = null,
    @JsonKey(
        "download_url"
    ) val downloadUrl: String? = null,
    @JsonKey("filename") val filename: String? = null,
    @JsonKey("id") val id: Long? = null,
    @JsonKey(
        "mime_group"
    ) val mimeGroup: String? = null,
    @JsonKey("mime_type") val mimeType: String? = null,
    @JsonKey("owner") val owner: DocumentOwnerDTO? = null,
    @JsonKey("size") val size: String? = null,
    @JsonKey(
        "children_count"
    ) val childenCount: Int? = null,
    @JsonKey(
        "group_names"
    ) val groupNames: List<String?>? = null,
    @JsonKey(
        "groups"
    ) val groupIds: List<String?>? = null,
    @JsonKey(
        "updated_at"
    ) val updatedAt: String? = null,
    @JsonKey(
        "public"
    ) val isFilePublic: Boolean? = null
)
