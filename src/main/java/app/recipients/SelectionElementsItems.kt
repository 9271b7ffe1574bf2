package app.recipients

private typealias SelectionElementsData = SelectionElements

/** The shown items ([SelectionElements.elements]), as the create-post view model reads them. */
@Suppress("UNCHECKED_CAST")
val SelectionElements.availableItems: List<SelectionElement>
    get() = elements as List<SelectionElement>

/** The chosen items ([SelectionElements.selected]). */
@Suppress("UNCHECKED_CAST")
val SelectionElements.selectedItems: List<SelectionElement>
    get() = selected as List<SelectionElement>

/** Builds a [SelectionElements] from Kotlin under the names the create-post view model uses. */
fun SelectionElements(
    availableItems: Iterable<*>,
    selectedItems: Iterable<*>
): SelectionElements = SelectionElementsData(availableItems.toList(), selectedItems.toList())
