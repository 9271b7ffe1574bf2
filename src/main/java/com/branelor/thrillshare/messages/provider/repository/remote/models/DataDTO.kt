/*
 * Optional wrapper for monitor IDs; the field stays null when the JSON lacks monitorIDs.
 */
package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataDTO(
    @SerializedName("monitorIDs") val monitorIDs: MonitorIDsDTO? = null,
)
