package app.home.items

/**
 * A class; the menu knows it by its numeric id (the id ClassesRepository.selectClass takes).
 */
class ClassItem(
    override val badgeCount: Int,
    id: String,
    override val title: String,
    val numberId: Long,
) : SectionListItem() {
    /** The class's string id, the one badges name (Badge.classId). */
    val classId: String = id
    override val id: Long = numberId
}
