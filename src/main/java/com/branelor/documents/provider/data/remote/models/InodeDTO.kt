package com.branelor.documents.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A file or folder from a directory search; any key missing from the JSON leaves its field null.
 */
@Keep
data class InodeDTO(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("filename") val filename: String? = null,
    @SerializedName(
        "download_url"
    ) val downloadUrl: String? = null,
    @SerializedName(
        "public"
    ) val isFilePublic: Boolean? = null,
    @SerializedName("metadata") val metadata: InodeMetadataDTO? = null,
    @SerializedName("owner") val owner: InodeOwnerDTO? = null,
    @SerializedName("groups") val groups: List<String?>? = null,
    @SerializedName(
        "children_count"
    ) val childrenCount: Int? = null
)
