/*
 * One icon entry; Gson fills id from the JSON key iconId, plus name and url.
 */
package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IconDTO(
    @SerializedName("iconId") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null
)
