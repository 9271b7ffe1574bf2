package com.branelor.thrillshare.assignments.list

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.assignments.AssignmentsAdapter
import app.assignments.AssignmentsViewModel
import app.databinding2.RefreshListBinding
import assignments2.AssignmentUI2
import kotlinx.coroutines.launch

/** The screen's view model on its binding (the header shows the selected class's name from it). */
var RefreshListBinding.viewModel: AssignmentsViewModel?
    get() = mViewModel
    set(value) {
        mViewModel = value
        invalidateAll()
    }

/**
 * Hands one PagingData of the view model's page stream to the adapter; it is collected in the view
 * model's scope until the next one replaces it.
 */
@Suppress("UNCHECKED_CAST")
fun AssignmentsAdapter.submitList(data: Any) {
    viewModel.viewModelScope.launch { submitData(data as PagingData<Any>) }
}

/** The link a shared assignment is sent with. */
val AssignmentUI2.url: String
    get() = alternateLink
