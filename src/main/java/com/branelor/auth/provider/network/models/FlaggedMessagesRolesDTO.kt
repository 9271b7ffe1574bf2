/*
 * Gson model of three nullable role flags, each defaulting to false.
 */
package com.branelor.auth.provider.network.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FlaggedMessagesRolesDTO(
    @SerializedName("staff") val staff: Boolean? = false,
    @SerializedName("student") val student: Boolean? = false,
    @SerializedName("guardian") val guardian: Boolean? = false
)
