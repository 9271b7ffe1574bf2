/*
 * Holds mobile feature settings parsed from JSON through Gson; only chatMaxParticipants lacks a
 * default, so Kotlin callers must supply it.
 */
package com.branelor.auth.provider.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MobileSettingsDTO(
    @SerializedName("flagged_messages") val flaggedMessages: Boolean? = false,
    @SerializedName("flagged_messages_for_roles") val flaggedMessagesRole: FlaggedMessagesRolesDTO? = null,
    @SerializedName("chat_max_participants") val chatMaxParticipants: Int,
    @SerializedName("enabled_behavior") val enabledBehavior: Boolean? = false,
    @SerializedName("forms_enabled") val formsEnabled: Boolean? = false,
)
