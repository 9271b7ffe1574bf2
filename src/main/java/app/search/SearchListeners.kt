package app.search

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.y0_2

/**
 * Wires a toolbar search view to [onQuery] (the text as it changes), for as long as [lifecycle]
 * lives; the shared helper y0_2.t does the wiring.
 */
fun setupSearchListener(searchView: SearchView, lifecycle: Lifecycle, onQuery: (String) -> Unit) {
    y0_2.t(searchView, lifecycle, onQuery)
}
