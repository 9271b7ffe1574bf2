package app.recipients

import androidx.appcompat.widget.SearchView

/**
 * The recipient dialog's search close listener (case 2 of the merged listener androidx.databinding.s_2,
 * which captures nothing): it consumes the close, so the search field stays open in the dialog.
 * Inferred: a capture-free close listener can only answer a constant, and the default answer (false)
 * would need no listener.
 */
class SearchStaysOpenListener : SearchView.OnCloseListener {
    override fun onClose(): Boolean = true
}
