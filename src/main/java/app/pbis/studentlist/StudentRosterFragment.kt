/*
 * Shows a refreshable list of student points in a sheet, backed by a view model scoped to this
 * fragment. setupViews runs a search for the studentUserId and feeds the view model's input into
 * RosterStateCollector while the view is at least created. Pull-to-refresh repeats the same
 * search.
 */
package app.pbis.studentlist

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.R
import app.databinding.RefreshListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector

@AndroidEntryPoint
class StudentRosterFragment : HiltViewBindingSheet<RefreshListBinding?>() {
    /**
     * viewModels scopes this to the sheet, unlike the activity-scoped view models in the other
     * fragments.
     */
    private val studentViewModel: StudentViewModel by viewModels()
    lateinit var adapter: PointsAdapter
    private lateinit var studentUserId: String

    override fun getBaseViewModel(): StudentViewModel {
        return studentViewModel
    }

    override fun getLayoutId() = R.layout.refresh_list

    override fun setupViews() {
        adapter = PointsAdapter(studentViewModel)
        studentViewModel.onSearchQuery(studentUserId)
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            studentViewModel.input.collect(RosterStateCollector(this@StudentRosterFragment))
        }
        r().refreshLayout.setOnRefreshListener {
            studentViewModel.onSearchQuery(studentUserId)
        }
        r().recycler.adapter = adapter
    }

    override fun onFragmentCreated() {
        studentUserId = arguments?.getString("studentUserId") ?: ""
    }
}
