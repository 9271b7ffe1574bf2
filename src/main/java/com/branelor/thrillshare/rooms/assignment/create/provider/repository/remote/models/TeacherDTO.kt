/*
 * Gson-mapped teacher record whose fields are read from the id, first_name, second_name and
 * avatar_url JSON keys.
 */
package com.branelor.thrillshare.rooms.assignment.create.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TeacherDTO(
    @SerializedName("id") val id: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("second_name") val secondName: String,
    @SerializedName("avatar_url") val avatarUrl: String,
)
