package app.ui.listeners

/** Receives the query text on every change of a search field (SwitchableTextWatcher mode 6). */
interface QueryHolder {
    fun onQueryChanged(query: CharSequence?)
}
