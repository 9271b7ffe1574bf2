package com.branelor.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Pagination block of a list response; "last" is the url of the last page, its page_no query
 * parameter gives the page count. A missing key stays null.
 */
@Keep
data class PaginationResponse(
    @SerializedName("last")
    val last: String? = null
)
