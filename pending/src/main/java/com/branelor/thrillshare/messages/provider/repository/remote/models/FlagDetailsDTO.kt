package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Every field is nullable with a null default, so a partial or empty flag payload still maps to an
 * instance.
 */
@Keep
data class FlagDetailsDTO(
    @JsonKey("status") val status: String? = null,
    @JsonKey(alternate = ["messageFlagId"], value = "message_flag_id") val messageFlagId: String? = null,
    @JsonKey(alternate = ["reportedBy"], value = "reported_by") val reportedBy: ReporterDTO? = null,
    @JsonKey(alternate = ["resolvedAt"], value = "resolved_at") val resolvedAt: String? = null,
    @JsonKey(alternate = ["resolutionType"], value = "resolution_type") val resolutionType: String? = null,
)
