package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep

import json.JsonKey

/**
 * Each field maps to a snake_case key; every one defaults to null, so a missing key yields null
 * rather than a parse failure. Timestamps stay raw strings.
 */
@Keep
class CertificateOfCompletionDTO(
    @JsonKey("unique_id") val uniqueId: String? = null,
    @JsonKey("user_id") val userId: String? = null,
    @JsonKey("ip_address") val ipAddress: String? = null,
    @JsonKey("accepted_at") val acceptedAt: String? = null,
    @JsonKey("sent_at") val sentAt: String? = null,
    @JsonKey("signed_at") val signedAt: String? = null,
    @JsonKey("viewed_at") val viewedAt: String? = null,
)
