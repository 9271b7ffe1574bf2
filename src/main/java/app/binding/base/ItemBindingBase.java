package app.binding.base;

/**
 * Click callback type of AutocompleteListItemBinding. Its click method was inlined into the shared
 * DispatchingClickListener (kind 2), which only casts to this type before calling the binding
 * directly.
 */
public interface ItemBindingBase {
}
