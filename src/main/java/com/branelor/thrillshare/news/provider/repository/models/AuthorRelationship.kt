/*
 * Gson matches the unannotated field by its own name, data, which @Keep stops shrinkers renaming.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep

@Keep
data class AuthorRelationship(
    val data: AuthorData? = null
)
