package app.classroom.stream

/**
 * Builds a [StreamAssignmentUi] from Kotlin with the argument names that PostMapper.toStreamItem
 * uses, in the order of the Java constructor's parameters.
 */
fun StreamAssignmentUi(
    itemId: String,
    authorId: String,
    author: AuthorUi,
    title: String,
    description: String,
    attachments: List<*>,
    createdAt: String,
    dueDate: String,
    dueDateUi: String,
    scheduledAt: String,
    turnedInSubmissionString: String,
    totalSubmissionString: String,
    assignmentType: String,
    fileRequired: Boolean,
    isGraded: Boolean,
    maxPoints: Int,
    googleClassroomId: String,
    isTranslated: Boolean,
    translatedDescription: String,
    translatedName: String,
    state: PostStatus,
    cursor: String,
): StreamAssignmentUi = StreamAssignmentUi(
    itemId, authorId, author, title, description, ArrayList(attachments), createdAt, dueDate, dueDateUi,
    scheduledAt, turnedInSubmissionString, totalSubmissionString, assignmentType, fileRequired, isGraded,
    maxPoints, googleClassroomId, isTranslated, translatedDescription, translatedName, state, cursor,
)
