/*
 * Gson parses the call_lists object into string-keyed groups of call list items, or leaves it null
 * if absent.
 */
package com.branelor.organization.provider.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.HashMap

@Keep
data class CallListOrgV2DTO(
    @SerializedName("call_lists")
    val callListsV2: HashMap<String, List<CallListV2ItemDTO>>? = null,
)
