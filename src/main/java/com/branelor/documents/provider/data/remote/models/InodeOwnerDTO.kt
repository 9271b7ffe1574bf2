package com.branelor.documents.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Owner of an inode; only the name is read.
 */
@Keep
data class InodeOwnerDTO(
    @SerializedName("name") val name: String? = null
)
