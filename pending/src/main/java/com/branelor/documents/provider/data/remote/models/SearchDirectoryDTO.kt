package com.branelor.documents.provider.data.remote.models

import androidx.annotation.Keep
import app.serialization.JsonKey

/**
 * A response without "inodes" yields null rather than an empty list.
 */
@Keep
data class SearchDirectoryDTO(
    @JsonKey("inodes")
    val inodes: List<InodeDTO>? = null
)
