package app.announcements.adapter

import app.classroom.stream.StreamItemUi

/**
 * The stream adapter's name for a stream item's id (getId(): the assignment id for an assignment
 * item, which ToSubmissionsAction / ToGradedSubmissionsAction take).
 */
val StreamItemUi.itemId: String
    get() = id
