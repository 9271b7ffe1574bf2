/*
 * Holds one directory as Gson reads it from JSON. The snake_case keys map onto the fields, child
 * directories and files arrive as document lists, and the path arrives as a list of path entries.
 */
package com.branelor.documents.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves its field
 * null.
 */
@Keep
data class ParentDirectoryDTO(
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("directories")
    val directories: List<DocumentDTO>? = null,
    @SerializedName("filename")
    val filename: String? = null,
    @SerializedName("files")
    val files: List<DocumentDTO>? = null,
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("path")
    val path: List<DocumentPathDTO>? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null
)
