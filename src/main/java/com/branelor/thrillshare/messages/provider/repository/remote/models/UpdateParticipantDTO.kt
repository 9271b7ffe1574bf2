package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Request body for updating the current user's participant row in a thread: whether its messages
 * are translated (ParticipantUpdater stores the same value in ParticipantEntity.translateMessages).
 */
@Keep
data class UpdateParticipantDTO(
    @SerializedName("translateMessages") val translateMessages: Boolean,
)
