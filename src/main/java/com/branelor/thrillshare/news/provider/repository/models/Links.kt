/*
 * Link URLs kept as raw strings, one per key; a key absent from the response or sent as null
 * leaves its field null, so a null next or prev tells the caller that no such link came back.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Links(
    @SerializedName("self")
    val self: String? = null,

    @SerializedName("current")
    val current: String? = null,

    @SerializedName("first")
    val first: String? = null,

    @SerializedName("prev")
    val prev: String? = null,

    @SerializedName("next")
    val next: String? = null,

    @SerializedName("last")
    val last: String? = null
)
