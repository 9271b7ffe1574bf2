package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep

import fb.JsonKey

/**
 * The timestamp is read from "read_at" or "readAt" and stays an unparsed string.
 */
@Keep
data class ReadReceiptDTO(
    @JsonKey("participant") val participant: ParticipantDTO? = null,
    @JsonKey("read_at", alternate = ["readAt"]) val readAt: String? = null
)
