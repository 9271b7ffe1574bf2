/*
 * A parcelable announcement that the create screen receives as a navigation argument. Every field
 * defaults to empty, and the screen passes announcementId.isNotEmpty() to setDate.
 */
package com.branelor.announcement.create.ui.models

import android.os.Parcelable
import androidx.annotation.Keep
import app.ui.attachments.AttachmentUi
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AnnouncementUI(
    val announcementId: String = "",
    val classId: String = "",
    val body: String = "",
    val attachments: List<AttachmentUi> = emptyList(),
    val links: List<AttachmentUi> = emptyList(),
    val scheduledAt: String = "",
    val groups: List<String> = emptyList(),
) : Parcelable
