/*
 * Reads a reporter from JSON, accepting snake_case or camelCase keys for the multiword fields
 * while Gson writes snake_case; it mirrors the fields of the Parcelable Reporter.
 */
package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ReporterDTO(
    @SerializedName("first_name", alternate = ["firstName"]) val firstName: String,
    @SerializedName("friendly_id", alternate = ["friendlyId"]) val friendlyId: String,
    @SerializedName("id") val id: String,
    @SerializedName("last_name", alternate = ["lastName"]) val lastName: String,
    @SerializedName("user_id", alternate = ["userId"]) val userId: String
)
