/*
 * Pairs a participant with when they read a message; the time stays a raw string, read from the
 * read_at or readAt key.
 */
package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ReadReceiptDTO(
    @SerializedName("participant") val participant: ParticipantDTO? = null,
    @SerializedName("read_at", alternate = ["readAt"]) val readAt: String? = null
)
