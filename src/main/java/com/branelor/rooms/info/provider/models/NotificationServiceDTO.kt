/*
 * Describes one notification service's name, channel and on/off state from JSON; any of the three
 * may be null.
 */
package com.branelor.rooms.info.provider.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationServiceDTO(

	@SerializedName("service")
	val service: String?,

	@SerializedName("channel")
	val channel: String?,

	@SerializedName("enabled")
	val enabled: Boolean?
)
