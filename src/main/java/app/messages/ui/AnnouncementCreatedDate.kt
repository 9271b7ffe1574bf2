package app.messages.ui

import app.classroom.stream.StreamAnnouncementUi

/**
 * The name MessageActionClickListener (announcement seen-by sheet) reads for the announcement's
 * creation date: the createdAt that PostMapper hands to StreamAnnouncementUi as its original date.
 */
val StreamAnnouncementUi.createdDate: String
    get() = originalDate
