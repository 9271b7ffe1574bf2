package app.home.items

/**
 * A school media section; its id is the section's id, its icon the drawable named iconName.
 */
class SectionItem(
    override val badgeCount: Int,
    val sectionId: Long,
    override val title: String,
    val iconName: String,
) : SectionListItem() {
    override val id: Long = sectionId
}
