package app.home.items

/**
 * A staff room; the menu knows it by its numeric id, the room selection by its string id (roomId).
 */
class BrivoNorItem(
    override val badgeCount: Int,
    id: String,
    override val title: String,
    val numberId: Long,
) : SectionListItem() {
    val roomId: String = id
    override val id: Long = numberId
}
