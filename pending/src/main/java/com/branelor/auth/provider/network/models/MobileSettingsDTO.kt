package com.branelor.auth.provider.network.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * Wire keys come from JsonKey, so renaming a property does not change the JSON.
 * chatMaxParticipants has no default and must be supplied.
 */
@Keep
data class MobileSettingsDTO(
    @JsonKey("flagged_messages") val flaggedMessages: Boolean? = false,
    @JsonKey("flagged_messages_for_roles") val flaggedMessagesRole: FlaggedMessagesRolesDTO? = null,
    @JsonKey("chat_max_participants") val chatMaxParticipants: Int,
    @JsonKey("enabled_behavior") val enabledBehavior: Boolean? = false,
    @JsonKey("forms_enabled") val formsEnabled: Boolean? = false,
)
