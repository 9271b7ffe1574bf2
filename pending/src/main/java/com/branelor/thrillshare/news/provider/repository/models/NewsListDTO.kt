package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * Paged list response: articles, side-loaded "included" records, meta and links, each null when
 * the server leaves it out.
 */
@Keep
data class NewsListDTO(
    @field:JsonKey("data")
    val data: List<NewsArticleDTO>? = null,
    @field:JsonKey("included")
    val included: List<Included>? = null,
    @field:JsonKey("meta")
    val meta: Meta? = null,
    @field:JsonKey("links")
    val links: Links? = null,
)
