package app.recipients

import android.view.View

/**
 * The cancel label beside the recipient picker's search (case 15 of the merged TaggedClickListener): the
 * query is cleared and the search gives up the focus.
 */
class SearchClearClickListener(private val dialog: RecipientDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.binding.searchView.setQuery("", false)
        dialog.binding.searchView.clearFocus()
    }
}
