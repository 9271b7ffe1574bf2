/*
 * Request body for moderated-user post preferences; the flag set is serialized under the JSON key
 * "user".
 */
package com.branelor.media.info.provider.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModeratedUserPostsPreferencesBody(
    @SerializedName("user")
    val data: ModeratedUserPostsPreferencesUser = ModeratedUserPostsPreferencesUser()
)
