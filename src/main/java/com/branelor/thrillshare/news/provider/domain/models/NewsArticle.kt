/*
 * Holds one news post with its author profile, cover image, tags and publishing flags, and is
 * passed between screens as a Parcelable through navigation arguments. Every field has a default,
 * so NewsArticle() gives zero ids, empty strings, an empty tag list and all flags false.
 */
package com.branelor.thrillshare.news.provider.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NewsArticle(
    val id: Long = 0,
    val title: String = "",
    val content: String = "",
    val scheduledAt: String = "",
    val authorId: Long = 0,
    val profileName: String = "",
    val profileId: Long = 0L,
    val profileAvatar: String = "",
    val link: String = "",
    val imageDescription: String = "",
    val coverImage: String = "",
    val approved: Boolean = false,
    val toFacebook: Boolean = false,
    val toTwitter: Boolean = false,
    val tagNames: List<String> = listOf(),
    val canUserApprove: Boolean = false,
    val isScheduled: Boolean = false,
    val archived: Boolean = false
) : Parcelable
