package app.pbis.incentives

import api.ApiHolder

/**
 * Deletes a student's note by the name DeleteNote calls it: the behavior API removes a note by
 * archiving it (PbisBehaviorApi.archiveNote).
 */
suspend fun ApiHolder.deleteNote(classId: String, noteId: String) = api.archiveNote(classId, noteId)
