package app.recipients

/**
 * Builds a [SelectionElementWithLong] from Kotlin with named and omitted arguments. The text
 * defaults to "" and the element starts selected; bit 4 gives the code its default "".
 */
fun SelectionElementWithLong(
    id: Long,
    selectionText: String = "",
    selected: Boolean = true,
): SelectionElementWithLong = SelectionElementWithLong(id, selectionText, "", selected, 4)
