package app.menu

/**
 * An unread count for the bottom menu (MenuUpdateFunction kind 0): the id of the section it belongs
 * to and its count.
 */
data class ChannelListItem(
    val id: Long,
    val count: Int
)
