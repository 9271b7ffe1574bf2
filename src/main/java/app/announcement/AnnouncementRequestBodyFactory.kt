package app.announcement

/**
 * Builds an [AnnouncementRequestBody] from Kotlin with the argument names its callers use; the
 * id lists are copied into the ArrayLists the Java constructor takes.
 */
fun AnnouncementRequestBody(
    id: String?,
    title: String?,
    body: String?,
    date: String?,
    fileIds: List<*>?,
    links: List<*>?,
    classIds: List<*>?,
    groupIds: List<*>?,
): AnnouncementRequestBody = AnnouncementRequestBody(
    id, title, body, date, fileIds?.let(::ArrayList), links?.let(::ArrayList), classIds?.let(::ArrayList),
    groupIds?.let(::ArrayList),
)
