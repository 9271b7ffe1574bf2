package app.audio2

/**
 * An assignment being created, in the order of the create-assignment request it becomes.
 */
class AssignmentDraft(
    val secondaryOrgs: String,
    val classes: String,
    val files: String?,
    val assignments: List<String>?,
    val answerKey: List<String>?,
    val notification: ArrayList<String>?,
    val assignmentResources: Int,
    val scheduledToUnlockAt: String,
    val dueAt: String,
    val withPinnedDate: String,
    val withLinksComments: String,
    val withDocumentNotes: Boolean,
    val attachments: List<String>?,
)
