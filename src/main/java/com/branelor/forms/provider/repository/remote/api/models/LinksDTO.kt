/*
 * Decodes a links object that holds only an optional related string.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LinksDTO(@SerializedName("related") val related: String? = null)
