/*
 * Wraps a single ProfileData under the JSON "data" key, which is null when absent.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProfileRelationship(
    @SerializedName("data") val data: ProfileData? = null,
)
