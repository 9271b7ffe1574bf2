/*
 * Carries HTTPS, websocket and chat endpoint URLs plus a switch for flagged messages, as read from
 * JSON by Gson.
 */
package com.branelor.rooms.info.provider.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle absent values; the property
 * isFlaggedMessagesActive is read from the key flaggedMessagesActive.
 */
@Keep
data class DNSSettingsDTO(

	@SerializedName("badgesHttpsUrl")
	val badgesHttpsUrl: String?,

	@SerializedName("badgesWssUrl")
	val badgesWssUrl: String?,

	@SerializedName("chatBaseUrl")
	val chatBaseUrl: String?,

	@SerializedName("lmsChatWebsocketsUrl")
	val lmsChatWebsocketsUrl: String?,

	@SerializedName("flaggedMessagesActive")
	val isFlaggedMessagesActive: Boolean? = false,

	@SerializedName("graphqlWebsocketsUrl")
	val graphqlWebsocketsUrl: String?
)
