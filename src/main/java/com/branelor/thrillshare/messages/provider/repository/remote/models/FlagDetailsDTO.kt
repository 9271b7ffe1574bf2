/*
 * Gson model of a message flag's moderation state: status, flag ID, reporter, resolution time and
 * resolution type.
 */
package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a missing key reads as null; the alternates also
 * accept camelCase keys.
 */
@Keep
data class FlagDetailsDTO(
    @SerializedName("status") val status: String? = null,
    @SerializedName(alternate = ["messageFlagId"], value = "message_flag_id") val messageFlagId: String? = null,
    @SerializedName(alternate = ["reportedBy"], value = "reported_by") val reportedBy: ReporterDTO? = null,
    @SerializedName(alternate = ["resolvedAt"], value = "resolved_at") val resolvedAt: String? = null,
    @SerializedName(alternate = ["resolutionType"], value = "resolution_type") val resolutionType: String? = null,
)
