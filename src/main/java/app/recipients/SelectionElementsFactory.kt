package app.recipients

// The class itself, so that the call below reaches its constructor and not the function.
private typealias SelectionElementsClass = SelectionElements

/**
 * Builds a [SelectionElements] from Kotlin with named and omitted arguments: the shown list and
 * the selected one, each empty when left out.
 */
fun SelectionElements(
    list: Collection<*> = emptyList<Any?>(),
    selected: Collection<*> = emptyList<Any?>(),
): SelectionElements = SelectionElementsClass(list.toList(), selected.toList())
