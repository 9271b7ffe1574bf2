package app.ui.picker

import androidx.fragment.app.FragmentManager
import app.recipients.SelectionElement

/**
 * Opens a one-choice picker: [items] under the [title] string with [selected] checked; the picked
 * element goes to [onSelect], a cancel runs [onCancel]. RecipientDialog's companion is one
 * (StreamClickListener's stream filter picker holds it under this type).
 */
interface SelectionDialogLauncher {
    fun show(
        fragmentManager: FragmentManager,
        title: Int,
        items: List<*>,
        selected: SelectionElement?,
        onSelect: (SelectionElement) -> Any?,
        onCancel: () -> Any?,
        includeSearch: Boolean,
    )
}
