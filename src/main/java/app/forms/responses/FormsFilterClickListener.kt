package app.forms.responses

import android.view.View
import app.preferences.UserPreferencesRepository
import com.branelor.forms.ui.FormsFragment

/**
 * The forms list's filter button (case 23 of the merged TaggedClickListener): opens the status filter
 * sheet on a copy of the statuses the list is filtered by now (the stored forms filters, which
 * FormsFilterApplier saves), so edits in it change nothing until applied; applied, the picked statuses
 * filter the list (FormsSearchHandler 0); clear does nothing more than close the sheet.
 */
class FormsFilterClickListener(private val fragment: FormsFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragmentManager = fragment.childFragmentManager
        val filters = (fragment.viewModel.preferences as UserPreferencesRepository).entriesFlow.value
        val onFiltersApplied = FormsSearchHandler(fragment, 0)
        val onReset = EmptyActionHolder.FIVE
        val filterFragment = FormFilterFragment()
        filterFragment.selectedStatuses = filters.toMutableList()
        filterFragment.onStatusChanged = onFiltersApplied
        filterFragment.onClearFilters = onReset
        filterFragment.show(fragmentManager, "javaClass")
    }
}
