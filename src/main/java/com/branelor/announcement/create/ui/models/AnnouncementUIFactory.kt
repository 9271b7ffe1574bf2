package com.branelor.announcement.create.ui.models

import app.ui.attachments.AttachmentUi

/**
 * Builds an [AnnouncementUI] from Kotlin with the argument names that PostMapper.toAnnouncementUI
 * uses: announcementBody is the body, brivoNorGroups the link items, roomNames the group names
 * (StreamItemUi hands them on as a raw list of strings).
 */
fun AnnouncementUI(
    announcementId: String,
    announcementBody: String,
    attachments: List<AttachmentUi>,
    brivoNorGroups: List<AttachmentUi>,
    scheduledAt: String,
    roomNames: List<*>,
): AnnouncementUI = AnnouncementUI(
    announcementId = announcementId,
    body = announcementBody,
    attachments = attachments,
    links = brivoNorGroups,
    scheduledAt = scheduledAt,
    groups = roomNames.map { it as String },
)
