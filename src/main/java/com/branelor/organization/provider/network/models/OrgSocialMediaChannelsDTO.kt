/*
 * Gson reads social_media_channels as a map from string keys to string lists, or null if absent.
 */
package com.branelor.organization.provider.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.HashMap

@Keep
data class OrgSocialMediaChannelsDTO(
    @SerializedName("social_media_channels")
    val socialMediaChannels: HashMap<String, List<String>>? = null
)
