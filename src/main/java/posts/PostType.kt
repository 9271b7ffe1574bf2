package posts

/**
 * State of a news post as shown in the lists: derived from the article's approved, scheduled and
 * archived flags, and written to parcels by name.
 */
enum class PostType {
    Posted,
    Pending,
    Scheduled,
    Archived,
    Unknown
}
