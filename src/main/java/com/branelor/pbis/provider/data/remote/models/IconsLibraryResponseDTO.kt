/*
 * Wraps the icon library response; the JSON icons array fills rewards.
 */
package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IconsLibraryResponseDTO(
    @SerializedName("icons")
    val rewards: List<IconDTO>? = null,
)
