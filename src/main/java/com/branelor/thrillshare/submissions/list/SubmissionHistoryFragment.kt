/*
 * Shows the history of one submission. setupViews gives SubmissionListViewModel the submission and
 * due date from the arguments before it starts loadHistory. The view model's submissions then fill
 * SubmissionHistoryAdapter, and its loading flag drives the refresh indicator.
 */
package com.branelor.thrillshare.submissions.list

import app.submissions.BaseSubmissionHistoryFragment
import app.submissions.SubmissionHistoryAdapter
import app.submissions.SubmissionHistoryFragmentArgs
import app.submissions.SubmissionListViewModel
import app.submissions.binding.ToolbarRecyclerBinding
import app.ui.dialog.BaseViewModel
import com.branelor.thrillshare.R
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

class SubmissionHistoryFragment : BaseSubmissionHistoryFragment<ToolbarRecyclerBinding>() {
    private lateinit var adapter: SubmissionHistoryAdapter

    private val viewModel: SubmissionListViewModel by viewModels()

    private val args: SubmissionHistoryFragmentArgs by navArgs()

    override fun setupViews() {
        // Both arguments are set before loadHistory is called below, and the submissions observer
        // is in place before that load starts.
        viewModel.bindSubmissionDetailSearchQuery(args.submission)
        viewModel.setDueDate(args.assignmentDueDate)
        adapter = SubmissionHistoryAdapter(viewModel)
        binding.recyclerView.adapter = adapter
        // The loaded history's rows (SubmissionHistoryCollector) fill the list.
        viewModel.submissions.observe(viewLifecycleOwner) { adapter.submitList(it as List<*>?) }
        viewModel.loadHistory()
        viewModel.loading.observe(viewLifecycleOwner) {
            swipeRefreshLayout.isRefreshing = it
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.coordinator_recycler
    }

    override fun bindViewModel() {
        binding.viewModel = viewModel
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

}
