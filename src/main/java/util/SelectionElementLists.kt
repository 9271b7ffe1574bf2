package util

import app.recipients.SelectionElement
import app.recipients.SelectionElementWithLong

/**
 * The element list of a selection that offers only the given item (the create-post screen compares
 * its school selection with the list made from its default school item).
 */
fun toSelectionElements(item: SelectionElementWithLong): List<SelectionElement> = listOf(item)
