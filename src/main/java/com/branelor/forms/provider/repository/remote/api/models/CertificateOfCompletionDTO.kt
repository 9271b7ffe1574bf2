/*
 * Holds a signing record read by Gson: the user, the IP address and the sent, viewed, accepted and
 * signed times, all kept as raw strings.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so two instances compare by identity, even with equal fields.
 */
@Keep
class CertificateOfCompletionDTO(
    @SerializedName("unique_id") val uniqueId: String? = null,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("ip_address") val ipAddress: String? = null,
    @SerializedName("accepted_at") val acceptedAt: String? = null,
    @SerializedName("sent_at") val sentAt: String? = null,
    @SerializedName("signed_at") val signedAt: String? = null,
    @SerializedName("viewed_at") val viewedAt: String? = null,
)
