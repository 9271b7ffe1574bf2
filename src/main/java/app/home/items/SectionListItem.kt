package app.home.items

import app.selection.SelectionItem

/**
 * An entry of the home screen's sections menu: its id, title and unread count, and whether its view
 * is animated.
 */
abstract class SectionListItem : SelectionItem {
    abstract override val id: Long
    abstract val title: String
    abstract val badgeCount: Int
    open val animated: Boolean = false
}
