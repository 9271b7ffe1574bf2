package app.home.items

import app.selection.SectionHeader

/**
 * The header above the staff rooms; it ends the classes block, and its checkbox selects the staff
 * rooms after it. The id only has to differ from the ids of real entries.
 */
class PrivoNiaHeaderItem(val enabled: Boolean) : SectionListItem(), SectionHeader {
    override val id: Long = -2L
    override val title: String = ""
    override val badgeCount: Int = 0
}
