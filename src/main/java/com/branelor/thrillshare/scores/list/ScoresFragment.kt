/*
 * Shows scores as a paged RecyclerView list and turns the Paging adapter's load states into the
 * view model's loading and swipe-refresh flags. setupViews wires it up: two loadStateFlow
 * collectors set those flags, and two LiveData sources, pagedListLiveData and scoreEventsSource,
 * feed PagingData to the adapter. Button taps go to the view model, whose uiEvents open the filter
 * dialog, navigate or retitle the activity.
 */
package com.branelor.thrillshare.scores.list

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.ui.dialog.BaseViewModel
import com.branelor.thrillshare.R
import app.databinding4.CalendarFragmentBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import androidx.biometric.F_2
import app.events.EventObserver
import app.scores.ScoresAdapter
import app.scores.ScoresFragmentHandler
import app.ui.dialog.NavigationCommand
import app.scores.ScoresBaseFragment
import app.scores.ScoresViewModel

class ScoresFragment : ScoresBaseFragment<CalendarFragmentBinding>() {

    /**
     * Scoped to this fragment; getBaseViewModel hands the same instance to the base class.
     */
    val viewModel by viewModels<ScoresViewModel>()
    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    internal lateinit var adapter: ScoresAdapter


    override fun getLayoutId(): Int = R.layout.scores_fragment

    override fun setupViews() {
        binding.root.announceForAccessibility(getString(R.string.scores))
        adapter = ScoresAdapter(viewModel)
        binding.eventList.adapter = adapter
        // With no item animator, rows are swapped without change animations when new paging data
        // arrives.
        binding.eventList.itemAnimator = null
        viewLifecycleOwner.lifecycleScope.launch {
            // Only changes of the combined refresh state reach the collector, so append progress
            // alone never re-runs these branches; e.g. refresh NotLoading with 0 items calls
            // setIsLoading, while with 12 items it clears the flag and shows the list.
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .collect { loadState ->

                    if (adapter.itemCount != 0 && loadState.refresh is LoadState.NotLoading) {
                        viewModel.pagedListLiveData.value = null
                        viewModel.setNotLoading()
                        // The loaded scores show in the list (false: the list, not the month calendar).
                        setContentVisibility(false)

                    } else if ((loadState.refresh is LoadState.NotLoading || loadState.refresh is LoadState.Error) && adapter.itemCount == 0) {
                        viewModel.setIsLoading()
                    } else if (loadState.refresh !is LoadState.NotLoading && loadState.append.endOfPaginationReached) {
                        viewModel.setNotLoading()
                        setContentVisibility(false)
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Keyed on the source's refresh state, the swipe flag is true only while reloading a
            // non-empty list, so a first load with 0 items leaves it false.
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.source.refresh }
                .collect {
                    viewModel.setSwipeRefresh(
                        it.source.refresh is LoadState.Loading &&
                                adapter.itemCount != 0
                    )
                }
        }

        val swipeRefresh = binding.swipeRefresh
        // Nulls pagedListLiveData, whose observer skips null, and stops the widget's own spinner
        // at once instead of waiting for the reload.
        swipeRefresh.setOnRefreshListener {
            viewModel.pagedListLiveData.value = null
            adapter.refresh()
            viewModel.setNotLoading()
            swipeRefresh.isRefreshing = false
        }


        binding.actionButton.setOnClickListener {
            viewModel.onActionButtonClick()
        }
        binding.backButton.setOnClickListener {
            viewModel.onBackButtonClick()
        }
        binding.addFab.setOnClickListener {
            viewModel.onAddButtonClick()
        }
        // Other event types fall to else and are ignored; DateClick navigates without passing the
        // clicked date.
        viewModel.uiEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                ScoresEvents.ShowFilterDialog -> {
                    showCategoryDialog()
                }
                is ScoresEvents.DateClick -> navigate(R.id.eventsForDayFragment)
                is ScoresEvents.WeekViewDateRangeChange -> {
                    requireActivity().title = event.dateRangeString
                }
                ScoresEvents.ListViewDateChange -> {
                    requireActivity().title = getString(R.string.scores)
                }
                else -> Unit
            }

        }
        // a row's delete asks to confirm and deletes (kind 4); the delete's result reloads or tells its error (kind 3)
        (viewModel.scoreEventsLiveData as LiveData<NavigationCommand>).observe(viewLifecycleOwner, EventObserver(ScoresFragmentHandler(this, 4)))
        viewModel.uiState.observe(viewLifecycleOwner, F_2(ScoresFragmentHandler(this, 3)))

        // The score form hands back true under this key once a score is saved (CreateScoreChangeObserver).
        handleResult<Boolean>("scores_item_created") {
            // The Boolean value isn't read, so any result under this key reloads the list.
            adapter.refresh()
        }

        // Null values are skipped; submitData suspends, so it runs in a coroutine tied to the
        // view's lifecycle.
        viewModel.pagedListLiveData.observe(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch {
                it?.let {
                    adapter.submitData(it)
                }
            }
        }
        viewModel.scoreEventsSource.observe(viewLifecycleOwner, Observer {
            // Each emission resets the list: empty data first, pooled row views dropped, then the
            // latest pagedEvents data.
            viewModel.setIsLoading()
            viewLifecycleOwner.lifecycleScope.launch {
                adapter.submitData(PagingData.empty())
                binding.eventList.recycledViewPool.clear()
                // collectLatest cancels the 4-second wait when newer data arrives, so the loading
                // flag is cleared only if the list is still empty 4 s after the last submission.
                viewModel.pagedEvents.cancellable().collectLatest {

                    adapter.submitData(it)

                    delay(4000)

                    if (adapter.itemCount == 0) {
                        viewModel.setNotLoading()
                    }

                }
            }
        })
        // Back press finishes the whole activity instead of popping the fragment; the callback is
        // removed with the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            })

    }

    override fun bindViewModel() {
        // Exposes the view model to the layout's data-binding expressions.
        binding.viewModel = viewModel
    }

    /**
     * The calendar and the swipe-refresh list are always set opposite to each other; the week view
     * is hidden whatever the value.
     */
    internal fun setContentVisibility(value: Boolean) {
        binding.calendar.visibility = if (value) View.VISIBLE else View.GONE
        binding.swipeRefresh.visibility = if (value) View.GONE else View.VISIBLE
        binding.weekView.visibility = View.GONE
    }

    companion object {
        const val INITIAL_STATE = 0
    }


}
