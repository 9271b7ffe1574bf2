package com.branelor.rooms.info.provider.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * The URLs have no defaults and may be null. Only isFlaggedMessagesActive defaults to false, and
 * an explicit JSON null still yields null.
 */
@Keep
data class DNSSettingsDTO(

	@JsonKey("badgesHttpsUrl")
	val badgesHttpsUrl: String?,

	@JsonKey("badgesWssUrl")
	val badgesWssUrl: String?,

	@JsonKey("chatBaseUrl")
	val chatBaseUrl: String?,

	@JsonKey("lmsChatWebsocketsUrl")
	val lmsChatWebsocketsUrl: String?,

	@JsonKey("flaggedMessagesActive")
	val isFlaggedMessagesActive: Boolean? = false,

	@JsonKey("graphqlWebsocketsUrl")
	val graphqlWebsocketsUrl: String?
)
