package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import fb.c_2

@Keep
data class MetricsDTO(
    @c_2("links") val links: LinksDTO? = null
)
