package app.classroom.stream

/**
 * Builds a [StreamAnnouncementUi] from Kotlin with the argument names that PostMapper.toStreamItem
 * uses, in the order of the Java constructor's parameters.
 */
fun StreamAnnouncementUi(
    itemId: String,
    authorId: String,
    author: AuthorUi,
    content: String,
    attachments: List<*>,
    scheduledAt: String,
    createdAt: String,
    cursor: String,
    googleClassroomId: String,
    brivoNorGroups: List<*>,
    seenByCount: Int,
    state: PostStatus,
    isTranslated: Boolean,
    translatedContent: String,
): StreamAnnouncementUi = StreamAnnouncementUi(
    itemId, authorId, author, content, ArrayList(attachments), scheduledAt, createdAt, cursor,
    googleClassroomId, ArrayList(brivoNorGroups), seenByCount, state, isTranslated, translatedContent,
)
