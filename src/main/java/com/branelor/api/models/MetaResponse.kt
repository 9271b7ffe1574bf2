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
) {
    /** Java callers' form of the links-only meta (the defaults mask and marker of Kotlin's default arguments are not used). */
    constructor(links: LinksResponse?, pagination: PaginationResponse?, defaults: Int, marker: Any?) : this(links, pagination)
}
