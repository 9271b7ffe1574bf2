/*
 * Lists the submissions of one assignment under three tab modes: stats of every submission,
 * submissions needing review, and graded ones. loadData sets up pull-to-refresh and starts the
 * load for args.assignmentId, and bindViewModel calls it before binding the view model. Tab taps
 * store the position in the view model's selectedTab and visibleStatus. Observers of visibleStatus
 * and submissions both call updateViews, which reads the current submissions, toggles the
 * binding's views for the mode and submits a filtered list to one of the two adapters. The buttons
 * only post flags to view model LiveData for other observers to act on.
 */
package com.branelor.thrillshare.submissions.list

import app.approval.TabSelectionListener
import app.submissions.BaseGradedSubmissionsFragment
import app.submissions.GradedSubmissionsSheetOpener
import app.submissions.SubmissionViewModel
import app.submissions.SubmissionsFragmentArgs
import app.submissions.SubmissionsAdapter
import app.submissions.AssignmentAdapter
import app.submissions.binding.AssignmentDetailBinding2
import app.ui.dialog.BaseViewModel
import com.branelor.thrillshare.R
import android.view.View
import androidx.biometric.F_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.y0_2
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.tabs.TabLayout

class GradedSubmissionsFragment : BaseGradedSubmissionsFragment<AssignmentDetailBinding2>() {
    /**
     * Holds the rows of mode 1 and the ungraded rows from the items observer; the stats adapter
     * below holds the rows of modes 0 and 2.
     */
    lateinit var adapter: SubmissionsAdapter
    lateinit var gradedAssignmentStatsAdapter: AssignmentAdapter
    val viewModel: SubmissionViewModel by viewModels()
    private val args: SubmissionsFragmentArgs by navArgs()

    override fun getLayoutId(): Int {
        return R.layout.graded_submissions_fragment
    }

    override fun loadData() {
        initRefreshLayout()
        viewModel.loadSubmissions(args.assignmentId)
    }

    override fun setupViews() {
        adapter = SubmissionsAdapter(viewModel)
        binding.recyclerView.adapter = adapter
        gradedAssignmentStatsAdapter = AssignmentAdapter(viewModel)

        val rowDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let { drawable ->
            rowDecoration.setDrawable(drawable)
        }

        binding.gradedRecyclerView.addItemDecoration(rowDecoration)
        binding.gradedRecyclerView.adapter = gradedAssignmentStatsAdapter

        binding.statsExpandButton.setOnClickListener {
            // A missing value counts as false, so the first tap posts true.
            viewModel.statsDetailExpandedLiveData.postValue(!(viewModel.statsDetailExpandedLiveData.value ?: false))
        }

        binding.tabs.setOnClickListener {
            viewModel.gradedListClosedLiveData.postValue(true)
        }

        binding.statsFooter.setOnClickListener {
            viewModel.resetLiveData.postValue(true)
        }

        binding.viewGradedButton.setOnClickListener {
            viewModel.viewGradedLiveData.postValue(true)
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.selectedTab = tab.position
                // The mode shown follows the tab, so a list that comes in after the tap (its first load,
                // a pull to refresh) is laid out in the tab's mode rather than the first one.
                viewModel.visibleStatus.value = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // A tapped tab shows its mode (case 5: the selected tab's list, filterByTab).
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(this, 5))

        y0_2.g0(viewModel.loading) { it }.observe(this) {
        }

        // Restores the stored tab after the view is rebuilt. getTabAt gives null for a position
        // outside the tabs. Selecting a tab that is already selected reports a reselect, so
        // onTabSelected does not run in that case.
        val selectedTabPosition = viewModel.selectedTab
        val tab = binding.tabLayout.getTabAt(selectedTabPosition)
        tab?.select()
        viewModel.visibleStatus.observe(viewLifecycleOwner) { status ->
            updateViews(this, status)
        }

        viewModel.statusFlag.observe(viewLifecycleOwner) {
        }

        // A row's Options (selectSubmission) shows the submission's sheet, whose action opens its history.
        viewModel.showPreviewEvent.observe(viewLifecycleOwner, F_2(GradedSubmissionsSheetOpener(this)))

        // A new list is laid out again in the current mode; a null mode leaves the views as they
        // are, apart from showing statusText.
        viewModel.submissions.observe(viewLifecycleOwner) {
            updateViews(this, viewModel.visibleStatus.value)
        }

        viewModel.items.observe(viewLifecycleOwner) {
            // Reads submissions rather than the items value and keeps those with an empty grade,
            // whether turned in or not; since mode 1 also submits to this adapter, whichever
            // observer runs last decides the rows.
            val unGraded = (viewModel.submissions.value
                ?: listOf()).toMutableList().filter { it.grade.isEmpty() }
            adapter.submitList(unGraded)
        }

        viewModel.count.observe(viewLifecycleOwner) {
            binding.status.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.f()

        // A null value counts as not refreshing.
        viewModel.refreshing.observe(viewLifecycleOwner) { refreshing ->
            binding.refreshLayout.isRefreshing = refreshing == true
        }
    }

    override fun bindViewModel() {
        // This override takes FragmentHost's place, so the load it would start runs here.
        loadData()
        binding.viewModel = viewModel
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    companion object {
        /**
         * Zero serves both as the first mode and as the count at which statusText is shown.
         */
        private const val INITIAL_COUNT = 0

        // The screen's first mode (the stats list); TabSelectionListener reads it under this name.
        const val gradedState = INITIAL_COUNT

        // The tab position is the mode updateViews shows (0 stats, 1 needing review, 2 graded);
        // TabSelectionListener and GradedSubmissionsObserver call it under these names.
        @JvmStatic
        fun filterByTab(view: GradedSubmissionsFragment, tab: Int?) = updateViews(view, tab)

        @JvmStatic
        fun applyTabSelection(view: GradedSubmissionsFragment, tab: Int?) = updateViews(view, tab)

        @JvmStatic
        fun updateViews(view: GradedSubmissionsFragment, visibleStatus: Int?) {
            var status = INITIAL_COUNT
            val submissions = view.viewModel.submissions.value ?: emptyList()
            // Graded but not yet published; these feed only the count in mode 2's summary row.
            val gradedAssignments = submissions.filter {
                it.grade.isNotEmpty() && it.status != "ASSIGNMENT_SUBMISSION_STATUS_PUBLISHED"
            }

            if (visibleStatus == 1) {
                view.binding.submissionsContainer.visibility = View.VISIBLE
                view.binding.statsCount.visibility = View.GONE
                val submitted = submissions.filter {
                    (!it.reviewed &&
                            it.turnedIn)
                }
                status = submitted.size

                view.adapter.submitList(submissions.filter {
                    (!it.reviewed &&
                            it.turnedIn)
                })
                view.binding.statsHeader.visibility = View.GONE
                view.binding.statsIcon.visibility = View.GONE
                view.binding.statsFooter.visibility = View.GONE
                view.binding.statsDetail.visibility = View.GONE
                view.binding.statusText.text = view.getString(R.string.submissions_needing_review)
            } else if (visibleStatus == 0) {
                view.binding.submissionsContainer.visibility = View.GONE
                view.binding.statsCount.visibility = View.VISIBLE
                view.binding.statsText.visibility = View.VISIBLE
                view.binding.statsTitle.visibility = View.VISIBLE
                view.binding.statsHeader.visibility = View.VISIBLE
                view.binding.statsIcon.visibility = View.VISIBLE
                view.binding.statsFooter.visibility = View.GONE
                view.binding.statsDetail.visibility = View.GONE
                // Every submission counts here, so statusText appears only when the list is empty.
                status = submissions.size
                view.gradedAssignmentStatsAdapter.submitList(submissions)
            } else if (visibleStatus == 2) {
                // Empty state: the graded summary row is only shown when unpublished grades exist
                if (gradedAssignments.isNotEmpty()) {
                    view.binding.statsFooter.visibility = View.VISIBLE
                    view.binding.statsDetail.visibility = View.VISIBLE
                    view.binding.statsDetail.text = view.getString(R.string.view_graded).format(gradedAssignments.size)
                } else {
                    view.binding.statsDetail.visibility = View.GONE
                    view.binding.statsFooter.visibility = View.GONE
                }
                // Published grades count too: with three graded submissions of which one is
                // published, the summary reads two while the list and this count hold three.
                status = submissions.filter {
                    it.grade.isNotEmpty()
                }.size
                view.binding.submissionsContainer.visibility = View.GONE
                view.binding.statsCount.visibility = View.VISIBLE
                view.binding.statsText.visibility = View.GONE
                view.binding.statsTitle.visibility = View.GONE
                view.binding.statsHeader.visibility = View.GONE
                view.binding.statsIcon.visibility = View.GONE
                view.gradedAssignmentStatsAdapter.submitList(submissions.filter {
                    it.grade.isNotEmpty()
                })
                view.binding.statusText.text = view.getString(R.string.graded_assignment)
            }
            view.binding.statusText.visibility = if (status == INITIAL_COUNT) View.VISIBLE else View.GONE
        }
    }
}
