package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Wraps optional monitor ids; a payload without monitorIDs leaves the field null.
 */
@Keep
data class DataDTO(
    @JsonKey("monitorIDs") val monitorIDs: MonitorIDsDTO? = null,
)
