package com.branelor.media.info.provider.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Request body; the preferences object is sent under the "user" key.
 */
@Keep
data class ModeratedUserPostsPreferencesBody(
    @JsonKey("user")
    val data: ModeratedUserPostsPreferencesUser = ModeratedUserPostsPreferencesUser()
)
