package com.branelor.organization.provider.network.models

import androidx.annotation.Keep
import fb.JsonKey
import java.util.HashMap

/**
 * Keyed by a string the server chooses; a missing key leaves the map null.
 */
@Keep
data class OrgSocialMediaChannelsDTO(
    @JsonKey("social_media_channels")
    val socialMediaChannels: HashMap<String, List<String>>? = null
)
