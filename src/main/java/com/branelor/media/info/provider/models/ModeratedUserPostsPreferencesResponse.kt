/*
 * Parses a response whose "preferences" object holds the four flags; its default value has every
 * flag false.
 */
package com.branelor.media.info.provider.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModeratedUserPostsPreferencesResponse(
    @SerializedName("preferences")
    val preferences: ModeratedUserPostsPreferencesUser = ModeratedUserPostsPreferencesUser()
)
