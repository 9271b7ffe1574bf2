/*
 * Shows the submissions of one assignment in two lists, with a tab that filters which submissions
 * appear. initialize asks the view model to load the assignment whose id comes from the navigation
 * arguments. setupViews creates both adapters, attaches click and tab listeners, registers
 * observers on the view model's streams and then starts the submissions fetch. Filtering reads the
 * submissions the view model currently holds, passes the matching subset to the adapter and sets
 * the empty-state text.
 */
package com.branelor.thrillshare.submissions.list

import android.view.View
import androidx.biometric.F_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.y0_2
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.dialog.BaseViewModel
import com.branelor.thrillshare.R
import app.submissions.binding.SubmissionsListBinding
import app.approval.TabSelectionListener
import observers.FunctionObserver
import app.submissions.AssignmentAdapter
import submissions.AssignmentMapper
import app.submissions.BaseSubmissionsFragment
import app.submissions.SubmissionViewModel
import app.submissions.SubmissionsAdapter
import app.submissions.SubmissionsClickListener
import app.submissions.SubmissionsFragmentArgs
import app.submissions.SubmissionsFragmentHandler

class SubmissionsFragment : BaseSubmissionsFragment<SubmissionsListBinding>() {

    val viewModel: SubmissionViewModel by viewModels()
     override fun getBaseViewModel(): BaseViewModel = viewModel

    val navArgs: SubmissionsFragmentArgs by navArgs()

   /**
    * Assigned in setupViews, so calling filterSubmissions before that throws
    * UninitializedPropertyAccessException.
    */
   lateinit var adapter: SubmissionsAdapter

 lateinit var  assignmentStatsAdapter: AssignmentAdapter

    companion object {
        const val DEFAULT_FILTER = 0

        // Tab 2 lists reviewed submissions, any other tab the turned-in ones not yet reviewed
        @JvmStatic
        fun filterSubmissions(fragment: SubmissionsFragment, filterType: Int?) {
            // A submissions stream with no value yet is treated as an empty list, so the
            // empty-state text is shown.
            val dataBeforeFilter = fragment.viewModel.submissions.value ?: emptyList()
            // A null or unknown filterType falls into the else branch. Both branches keep only
            // turned-in items, so an entry with reviewed = true and turnedIn = false appears under
            // neither tab.
            val fData = when (filterType) {
                2 -> dataBeforeFilter.filter { it.reviewed && it.turnedIn }
                else -> dataBeforeFilter.filter { !it.reviewed && it.turnedIn }
            }

            fragment.adapter.submitList(fData)

            val assignmentName = when (filterType) {
                2 -> fragment.getString(R.string.reviewed)
                else -> fragment.getString(R.string.turned_in)
            }
            // The label text is set on every call, but it is only visible when the filtered list
            // is empty.
            fragment.binding.emptyStateText.visibility = if (fData.isEmpty()) View.VISIBLE else View.GONE
            fragment.binding.emptyStateText.text = assignmentName
        }

        // TabSelectionListener's name for the tab filter.
        @JvmStatic
        fun applyFilter(fragment: SubmissionsFragment, filterType: Int?) = filterSubmissions(fragment, filterType)
    }

    // SubmissionsFragmentHandler's name for the tab filter of this fragment.
    fun applyFilter(filterType: Int?) = filterSubmissions(this, filterType)

    override fun getLayoutId(): Int = R.layout.submissions_list
    override fun initialize() {
        super.inject()
        viewModel.loadAssignment(navArgs.assignmentId)
    }

    override fun setupViews() {
        adapter = SubmissionsAdapter(viewModel)
        binding.recyclerView.adapter = adapter
        assignmentStatsAdapter = AssignmentAdapter(viewModel)
        val itemDecorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val divider = androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.item_divider)
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        if (divider != null) {
            itemDecorator.setDrawable(divider)
        }
        binding.pendingList.addItemDecoration(itemDecorator)
        binding.pendingList.adapter = assignmentStatsAdapter
        // One listener class serves all three views, told apart by the index passed with it.
        binding.titleText.setOnClickListener(SubmissionsClickListener(this, 0))
        binding.footer.setOnClickListener(SubmissionsClickListener(this, 1))
        binding.retryButton.setOnClickListener(SubmissionsClickListener(this, 2))

        // The listener is added before the stored tab is selected, so that selection reaches it.
        // If viewModel.tabType has no matching tab, getTabAt returns null and nothing is selected.
        binding.tabs.addOnTabSelectedListener(TabSelectionListener(this, 6))
        binding.tabs.getTabAt(viewModel.tabType)?.select()
        y0_2.g0(viewModel.assignment, AssignmentMapper.INSTANCE).observe(this, FunctionObserver(22, SubmissionsFragmentHandler(this, 2)))

        viewModel.navigateToDetailsEvent.observe(viewLifecycleOwner, F_2(SubmissionsFragmentHandler(this,3)))

        viewModel.showErrorEvent.observe(viewLifecycleOwner, F_2(   SubmissionsFragmentHandler(this,4)))
        // These observers are registered before fetchSubmissions runs, so the fetched submissions
        // and stats reach their handlers.
        viewModel.submissions.observe(viewLifecycleOwner, FunctionObserver(22, SubmissionsFragmentHandler(this, 5)))
        viewModel.assignmentStats.observe(viewLifecycleOwner, FunctionObserver(22, SubmissionsFragmentHandler(this, 0)))
        viewModel.fetchSubmissions()

        viewModel.showPreviewEvent.observe(viewLifecycleOwner, F_2(   SubmissionsFragmentHandler(this,1)))
    }



    override fun bindViewModel() {
          // Gives the layout's data-binding expressions access to the view model.
          binding.viewModel = viewModel
    }

}
