package com.branelor.media.info.provider.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Response wrapper; preferences arrive under the "preferences" key.
 */
@Keep
data class ModeratedUserPostsPreferencesResponse(
    @JsonKey("preferences")
    val preferences: ModeratedUserPostsPreferencesUser = ModeratedUserPostsPreferencesUser()
)
