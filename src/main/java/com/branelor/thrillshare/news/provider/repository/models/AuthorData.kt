/*
 * Author reference holding only id and type strings, each null when its JSON key is absent.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AuthorData(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("type")
    val type: String? = null
)
