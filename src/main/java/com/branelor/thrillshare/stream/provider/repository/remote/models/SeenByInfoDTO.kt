/*
 * Gson wrapper for the non-null list of users under the users key.
 */
package com.branelor.thrillshare.stream.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SeenByInfoDTO(
    @SerializedName("users") val users: List<StreamUserDTO>,
)
