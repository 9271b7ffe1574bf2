package com.branelor.rooms.info.provider.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Every field is nullable with no default, so callers must handle null.
 */
@Keep
data class NotificationServiceDTO(

	@JsonKey("service")
	val service: String?,

	@JsonKey("channel")
	val channel: String?,

	@JsonKey("enabled")
	val enabled: Boolean?
)
