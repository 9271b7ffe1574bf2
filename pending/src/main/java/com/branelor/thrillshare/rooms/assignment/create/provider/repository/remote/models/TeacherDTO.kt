package com.branelor.thrillshare.rooms.assignment.create.provider.repository.remote.models

import androidx.annotation.Keep
import fb.JsonKey

@Keep
data class TeacherDTO(
    @JsonKey("id") val id: String,
    @JsonKey("first_name") val firstName: String,
    @JsonKey("second_name") val secondName: String,
    @JsonKey("avatar_url") val avatarUrl: String,
)
