/*
 * Shows a student's incentives in a list. setupViews builds the adapter, starts a search for the
 * studentUserId, and routes the view model's input and channelFlow to ViewStateCollector tagged 0
 * and 1. The view model is scoped to the activity, so fragments of the same activity share its
 * state.
 */
package app.pbis.studentlist

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.R
import app.databinding.ListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StudentOverviewFragment : HiltFragmentBase<ListBinding?>() {
    /**
     * Public because StudentActionLambda logs actions through it.
     */
    val studentViewModel: StudentViewModel by activityViewModels()
    override fun getBaseViewModel(): StudentViewModel {
        return studentViewModel
    }

    lateinit var adapter: IncentiveAdapter

    override fun getLayoutId() = R.layout.list

    override fun setupViews() {
        adapter = IncentiveAdapter(studentViewModel)

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The search runs each time this block starts, just before collecting input.
            studentViewModel.onSearchQuery(studentUserId)
            studentViewModel.input.collect(ViewStateCollector(this@StudentOverviewFragment, 0))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            studentViewModel.channelFlow.collect(ViewStateCollector(this@StudentOverviewFragment, 1))
        }
        r().recyclerView.adapter = adapter
    }

    override fun bindViewModel() {
        r()
        studentViewModel
    }

    override fun onFragmentCreated() {
        // A missing argument gives an empty id. This must run before setupViews reads
        // studentUserId.
        studentUserId = arguments?.getString("studentUserId") ?: ""
    }

    /**
     * Public because StudentActionLambda puts it into each StudentAction.
     */
    lateinit var studentUserId: String

    companion object {
        /** Read by ViewStateCollector before it touches the binding. */
        const val sentinel = 0
    }
}
