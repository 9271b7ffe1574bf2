package app.news

/**
 * The news list's tab selection (NewsFragmentObserver): the four tabs in their order (Posted,
 * Scheduled, Pending, Archived) and ORGANIZATION, which shows the posted articles. Not the
 * article state enum posts.PostType, whose names setPostType takes.
 */
enum class PostType {
    POSTED,
    SCHEDULED,
    PENDING,
    ARCHIVED,
    ORGANIZATION,
}
