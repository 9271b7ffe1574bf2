package app.selection

/**
 * An entry of a selectable list, known by its id (the sections menu selects and deselects ids).
 */
interface SelectionItem {
    val id: Long
}
