/*
 * Shows one tab page of a pull-to-refresh assignment list backed by a view model shared with the
 * parent fragment. setupViews wires the adapter and collects loading and list-state flows tied to
 * the view lifecycle. It reloads through getChildren on a pull, on an "item_added" fragment
 * result, and when this page's tab is selected. It also observes view events for sharing and
 * UiState results. index ties the page to its tab, for both scroll-to-top and the tab badge.
 */
package com.branelor.thrillshare.assignments.list

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.y0_2
import androidx.navigation.fragment.findNavController
import app.assignments.AssignmentsAdapter
import app.assignments.AssignmentsFragmentLambda
import app.assignments.AssignmentsUiModel
import app.assignments.AssignmentsViewModel
import app.assignments.HiltBindingFragment
import app.assignments.ShareAssignmentEvent
import app.assignments.observeAdapterJob
import app.badge2.Badge
import app.databinding2.RefreshListBinding
import app.featureflags.UiState
import app.ui.dialog.BaseViewModel
import com.branelor.thrillshare.MainNavDirections
import com.branelor.thrillshare.R
import com.branelor.attachments.AttachmentViewerFragment
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AssignmentsFragment : HiltBindingFragment<RefreshListBinding>() {
    override fun getBaseViewModel(): BaseViewModel
        = viewModel
    override fun getLayoutId(): Int = R.layout.tabbed_refresh
    /**
     * Scoping to the parent fragment lets sibling pages share one view model;
     * requireParentFragment throws if this fragment has no parent fragment.
     */
    val viewModel: AssignmentsViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Assigned in setupViews; reading it earlier throws.
     */
    lateinit var adapter: AssignmentsAdapter

    override fun setupViews() {
        // An attachment tap opens the viewer at the tapped position within that attachment list.
        adapter = AssignmentsAdapter(viewModel) { attachments, position -> AttachmentViewerFragment.navigateToAttachments(findNavController(), attachments as List<*>, position as Int) }
        binding.list.adapter = adapter
        // The list, its empty text, the progress and the chip follow the adapter's load states.
        viewLifecycleOwner.lifecycleScope.launch {
            observeAdapterJob(this@AssignmentsFragment)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest keeps the spinner matched to the latest loading value.
            viewModel.isLoading.collectLatest { binding.refresh.isRefreshing = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.adapterState.collectLatest {
                // A null state leaves the current list unchanged.
                it?.let(adapter::submitList)
            }
        }
        binding.refresh.apply {
            setOnRefreshListener {
                // The spinner is cleared at once, and the isLoading collector above turns it back
                // on while the reload runs.
                isRefreshing = false
                viewModel.getChildren()
            }
        }
        // an assignment saved on the create form (its "item_added" result) reloads the list
        y0_2.i0(this, "item_added") { _: Boolean -> viewModel.getChildren() }
        viewModel.tabIndex.observe(
            viewLifecycleOwner,
            Observer { if (isResumed && it == index) scrollToTop() }
        )
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Reloads only for this page's tab; for example, with index 0, selecting tab 0
                // reloads unless its tag is the all-assignments string.
                if (tab?.position == index && tab.tag != getString(R.string.all_assignment_tab)) viewModel.getChildren()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
        binding.chip.setOnClickListener {
            findNavController().navigate(R.id.actionAssignmentFilters)
        }
        viewModel.flowOfViewEvents.observe(
            viewLifecycleOwner,
            Observer { value ->
                when (value) {
                    is ShareAssignmentEvent -> findNavController().navigate(
                        MainNavDirections.actionGlobalShareIntent(
                            value.assignments.url
                        )
                    )
                    // a mark-completed's result: a success reloads, a failure tells its message
                    is UiState -> AssignmentsFragmentLambda(this, 1)(value)
                    else -> Unit
                }
            }
        )
        // Both badgeCount observers receive each value: this one updates the tab badge.
        viewModel.badgeCount.observe(
            viewLifecycleOwner,
            Observer {
                updateTabBadgeCount(
                    it
                )
            }
        )
        // the classwork badge count in the chip (AssignmentsStateCollector shows it for a positive count)
        viewModel.badgeCount.observe(viewLifecycleOwner) { badge -> badge?.let(AssignmentsFragmentLambda(this, 2)) }
        // Registered with this fragment as lifecycle owner, so the callback stays active until the
        // fragment is destroyed and sends back presses to navigateUp.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        })
    }

    override fun bindViewModel() {
        // Gives the layout's data binding access to the view model.
        binding.viewModel = viewModel
    }

    private fun onAssignmentClicked(threadUiModel: AssignmentsUiModel) {
        findNavController().navigate(MainNavDirections.actionGlobalAssignmentDetails(threadUiModel.id))
    }

    /** This page's position among the assignment tabs (the tab index the view model selects). */
    var index: Int = INITIAL_INDEX

    /** Brings the list back to its first row (the page's tab is selected again). */
    fun scrollToTop() {
        binding.list.scrollToPosition(0)
    }

    /** Shows the classwork badge count on this page's tab; no badge when there is nothing new. */
    fun updateTabBadgeCount(badge: Badge?) {
        // A null badge counts as 0.
        val number = badge?.count ?: 0
        // No tab at index means no change.
        val tab = binding.tabs.getTabAt(index) ?: return
        // For example, a count of 3 shows 3 on the tab, while 0 or a negative count removes the
        // badge.
        if (number > 0) {
            tab.orCreateBadge.number = number
        } else {
            tab.removeBadge()
        }
    }

    companion object {
        /**
         * A page belongs to the first tab until index is set.
         */
        const val INITIAL_INDEX = 0
    }
}
