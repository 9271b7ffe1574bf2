package app.autocomplete.binding

/**
 * The place suggestion row's binding under the name the merged click listener
 * (app.ui.clicks.DispatchingClickListener, kind 2) uses for it.
 */
typealias AutocompleteListItemBinding = bindings.AutocompleteListItemBinding
