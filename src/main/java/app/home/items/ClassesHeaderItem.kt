package app.home.items

/**
 * The header above the classes; its checkbox selects the classes after it. The id only has to
 * differ from the ids of real entries.
 */
class ClassesHeaderItem(val enabled: Boolean) : SectionListItem() {
    override val id: Long = -1L
    override val title: String = ""
    override val badgeCount: Int = 0
}
