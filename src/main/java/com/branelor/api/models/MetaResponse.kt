package com.branelor.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Meta block of a list response (events, scores); callers read the page count from links.last.
 * The second field is left unset by callers (the news mapping builds it with links only).
 */
@Keep
data class MetaResponse(
    @SerializedName("links")
    val links: LinksResponse? = null,
    @SerializedName("pagination")
    val pagination: PaginationResponse? = null
)
