/*
 * Holds one room's details as parsed by Gson, nesting its owner as an OwnerDTO and its color codes
 * as a list of ColorCodeDTO.
 */
package com.branelor.thrillshare.rooms.info.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a missing owner or colorCodes key leaves that
 * field null.
 */
@Keep
data class RoomsInfoDTO(
    @SerializedName("archivedAt") val archivedAt: String? = null,
    @SerializedName("colorCodes") val colorCodes: List<ColorCodeDTO>? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("membershipType") val membershipType: String? = null,
    @SerializedName("owner") val owner: OwnerDTO? = null,
    @SerializedName("published") val published: Boolean? = null,
    @SerializedName("roomName") val roomName: String? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null
)
