/*
 * SelectionHandler is the callback that RecipientDialog registers twice. Kind 0 observes the view
 * model's selection, reports it through the dialog's callbacks and closes the dialog. Kind 1
 * receives search text and refilters the full item list.
 */
package app.recipients

import android.view.View
import kotlin.jvm.internal.Lambda

// Kind 0 reacts to a changed selection, any other kind filters the items by a search query.
class SelectionHandler(
    private val fragment: RecipientDialog,
    private val kind: Int,
) : Lambda<Unit>(1),
    Function1<Any?, Unit> {

    override fun invoke(payload: Any?) {
        when (kind) {
            0 -> {
                val items = payload as List<SelectionElement>
                // For a selection [a, b], onSingleSelection gets a and onMultiSelection gets [a,
                // b]. For an empty selection, cancelModalListener runs instead, and
                // onMultiSelection then gets the empty list.
                if (items.isNotEmpty()) {
                    fragment.onSingleSelection(items.first())
                } else {
                    fragment.cancelModalListener()
                }
                fragment.onMultiSelection(items)
                fragment.dismiss()
            }

            else -> {
                val query = payload as String
                val filtered = fragment.recipientItems.filter {
                    // The match is a case-insensitive substring test, so an empty query keeps
                    // every item.
                    it.name.contains(query, true)
                }
                val binding = fragment.binding
                // Both labels are shown only when no item matches.
                binding.subtitleLabel.visibility = if (filtered.isEmpty()) View.VISIBLE else View.GONE
                binding.titleLabel.visibility = if (filtered.isEmpty()) View.VISIBLE else View.GONE
                fragment.adapter.submitList(filtered)
            }
        }
    }
}
