package app.recipients

import android.view.View

/**
 * The recipient picker's search focus (case 1 of the merged ViewFocusListener): the cancel label shows only
 * while the search field has the focus.
 */
class SearchFocusListener(private val dialog: RecipientDialog) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        dialog.binding.cancelButton.visibility = if (hasFocus) View.VISIBLE else View.GONE
    }
}
