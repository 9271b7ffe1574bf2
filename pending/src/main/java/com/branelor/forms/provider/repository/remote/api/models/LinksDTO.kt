package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import fb.c_2

/**
 * The related link is nullable and null when the key is absent.
 */
@Keep
data class LinksDTO(@c_2("related") val related: String? = null)
