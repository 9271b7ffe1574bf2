package com.branelor.documents.provider.data.remote.models

import androidx.annotation.Keep
import app.serialization.JsonKey

/**
 * Every field is nullable with a null default, so a response missing any key still deserializes;
 * callers must handle absent lists.
 */
@Keep
data class ParentDirectoryDTO(
    @JsonKey("created_at")
    val createdAt: String? = null,
    @JsonKey("directories")
    val directories: List<DocumentDTO>? = null,
    @JsonKey("filename")
    val filename: String? = null,
    @JsonKey("files")
    val files: List<DocumentDTO>? = null,
    @JsonKey("id")
    val id: Long? = null,
    @JsonKey("path")
    val path: List<DocumentPathDTO>? = null,
    @JsonKey("updated_at")
    val updatedAt: String? = null
)
