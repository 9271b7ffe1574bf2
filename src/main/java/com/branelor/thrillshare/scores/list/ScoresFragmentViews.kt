package com.branelor.thrillshare.scores.list

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding4.CalendarFragmentBinding
import app.recipients.SelectionElements
import app.ui.widgets.ChannelPickerDialog
import com.branelor.thrillshare.R

/** The scores layout's refresh layout, under the name ScoresFragment reads it by. */
val CalendarFragmentBinding.swipeRefresh: SwipeRefreshLayout
    get() = refreshLayout

/** Opens the destination [destinationId] of the navigation graph from this screen. */
fun Fragment.navigate(destinationId: Int) {
    findNavController().navigate(destinationId)
}

/**
 * The scores category picker (the filter button): the athletics filters of the view model's
 * scoreLinesState with the chosen ones checked; OK stores the new choice there and reloads the list,
 * whose paging source asks for the chosen categories.
 */
fun ScoresFragment.showCategoryDialog() {
    val lines = viewModel.scoreLinesState.value as SelectionElements
    ChannelPickerDialog.show(
        childFragmentManager,
        R.string.choose_filters_title,
        ArrayList<Any?>(lines.elements),
        ArrayList<Any?>(lines.selected),
        { chosen ->
            viewModel.scoreLinesState.value = SelectionElements(lines.elements, chosen)
            adapter.refresh()
        },
        {}
    )
}
